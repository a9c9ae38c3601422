/*
 * Holds a FrameLayout container, a ToolbarInclude and two TextViews as final fields set once by
 * the constructor. titleText and subtitleText share a type and sit third and fifth in the
 * parameter list, so swapping them compiles and only shows as swapped text at runtime.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import toolbar.ToolbarInclude;

public final class FrameTextSectionBinding {
    public final FrameLayout frameContainer;

    public final TextView titleText;

    public final ToolbarInclude sectionContent;

    public final TextView subtitleText;

    public FrameTextSectionBinding(
        LinearLayout rootView,
        FrameLayout frameContainer,
        TextView titleText,
        ToolbarInclude sectionContent,
        TextView subtitleText
    ) {
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.sectionContent = sectionContent;
        this.subtitleText = subtitleText;
    }
}
