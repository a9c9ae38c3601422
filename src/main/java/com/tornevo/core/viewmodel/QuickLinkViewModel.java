package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.presenter.view.ListLoadingView;

/** The quick links of the home page, a page at a time. */
public class QuickLinkViewModel extends CustomViewModel {

    public QuickLinkViewModel(@NonNull Application application) {
        super(application);
    }

    public void getQuickLinksForHomePage(ListLoadingView view, int start) {
        fetchList(view, getApi().getHomeQuickLinks(start), body -> view.setList(body.getData()));
    }
}
