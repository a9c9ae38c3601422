package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/** The feed screen's view model; the home screens only create it. */
public class FeedViewModel extends CustomViewModel {

    public FeedViewModel(@NonNull Application application) {
        super(application);
    }
}
