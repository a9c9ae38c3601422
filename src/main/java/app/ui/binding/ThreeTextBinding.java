/*
 * Holds a ConstraintLayout root and three TextViews for title, subtitle and time as final fields.
 * The three share a type, so swapped arguments compile and only show as misplaced text.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeTextBinding {
    public final ConstraintLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timeText;

    public ThreeTextBinding(
        ConstraintLayout rootView,
        TextView titleText,
        TextView subtitleText,
        TextView timeText
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
    }
}
