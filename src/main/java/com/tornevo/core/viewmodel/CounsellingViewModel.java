package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/** The counselling screen's view model; the home screens only create it. */
public class CounsellingViewModel extends CustomViewModel {

    public CounsellingViewModel(@NonNull Application application) {
        super(application);
    }
}
