/*
 * Holds a left and a right LinearLayout as final fields, each assigned once in the constructor and
 * never reassigned.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class DualLayoutBinding {
    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public DualLayoutBinding(
        LinearLayout rootView,
        LinearLayout leftLayout,
        LinearLayout rightLayout
    ) {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
