package com.tornevo.core.utils;

import android.content.Context;

/** Converts sizes between dp and pixels. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** The pixel size of {@code dp} on the context's display, rounded to the nearest pixel. */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
