package com.tornevo.core;

import android.app.Application;

/** The app's Application: gives static helpers (CommonUtils) the application context. */
public class CoreApplication extends Application {

    private static CoreApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The running application. */
    public static CoreApplication get() {
        return instance;
    }
}
