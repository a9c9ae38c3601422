/*
 * Has the same two final fields as FrameSectionBinding, a FrameLayout container and a
 * ToolbarInclude, each assigned once by the constructor and never changed.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarInclude;

public final class FrameSectionTwinBinding {
    public final FrameLayout frameContainer;

    public final ToolbarInclude sectionContent;

    public FrameSectionTwinBinding(
        LinearLayout rootView,
        FrameLayout frameContainer,
        ToolbarInclude sectionContent
    ) {
        this.frameContainer = frameContainer;
        this.sectionContent = sectionContent;
    }
}
