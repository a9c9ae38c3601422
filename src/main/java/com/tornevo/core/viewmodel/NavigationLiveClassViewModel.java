package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.presenter.view.LiveVideosView;

/** The live classes shown on the home screens, a page at a time. */
public class NavigationLiveClassViewModel extends CustomViewModel {

    private boolean liveClassPresent;

    public NavigationLiveClassViewModel(@NonNull Application application) {
        super(application);
    }

    /** Whether a fetch has delivered any live class. */
    public boolean isLiveClassPresent() {
        return liveClassPresent;
    }

    public void fetchNavigationLiveClasses(LiveVideosView view, int start) {
        fetchList(view, getApi().getLiveClasses(start), body -> {
            liveClassPresent = true;
            view.setLiveVideos(body.getData());
        });
    }
}
