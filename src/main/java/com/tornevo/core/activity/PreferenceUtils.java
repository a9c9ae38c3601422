package com.tornevo.core.activity;

import android.content.SharedPreferences;

/** Small edits of the app's preferences. */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    /** Forgets the key's value; the next read gets its default. */
    public static void remove(SharedPreferences preferences, String key) {
        preferences.edit().remove(key).apply();
    }
}
