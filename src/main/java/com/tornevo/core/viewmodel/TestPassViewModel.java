/*
 * Fetches the user's test pass subscription by passing the API call and
 * view::setTestPassSubscriptions, as its result handler, to the inherited fetch.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.presenter.view.TestPassView;

/** The user's test pass subscription. */
public class TestPassViewModel extends CustomViewModel {

    public TestPassViewModel(@NonNull Application application) {
        super(application);
    }

    public void getTestPassSubscription(TestPassView view) {
        fetch(view, getApi().getTestPassSubscription(), view::setTestPassSubscriptions);
    }
}
