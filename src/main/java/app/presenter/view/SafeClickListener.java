/*
 * Wraps a Kotlin Function0 as an Android click listener that runs it only when at least 1000 ms of
 * elapsedRealtime have passed since the last accepted click. Dropped clicks leave lastClickTime
 * unchanged, so the window counts from the last click that ran.
 */
package app.presenter.view;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SafeClickListener implements View.OnClickListener {
    public final Function0 action;

    /**
     * Starts at 0, so the first click runs whenever elapsedRealtime is already 1000 or more.
     */
    public long lastClickTime = 0;

    public SafeClickListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        // Stored before invoke, so the window holds even if the action throws: after a click at
        // 5000, a click at 5600 is dropped and one at 6000 runs.
        lastClickTime = SystemClock.elapsedRealtime();
        action.invoke();
    }
}
