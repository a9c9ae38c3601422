package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/** The user's settings: the app's language ("en" or "hi"), kept in the preferences under "LANGUAGE". */
public class SettingViewModel extends CustomViewModel {

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public String getLanguage() {
        return getSharedPreferences().getString("LANGUAGE", "en");
    }

    public void setLanguage(String language) {
        getSharedPreferences().edit().putString("LANGUAGE", language).apply();
    }
}
