/*
 * Keeps a FrameLayout container and a ToolbarInclude section in final fields, copied once from the
 * constructor's arguments with no lookups or null checks.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarInclude;

public final class FrameSectionBinding {
    public final FrameLayout frameContainer;

    public final ToolbarInclude sectionContent;

    public FrameSectionBinding(
        LinearLayout rootView,
        FrameLayout frameContainer,
        ToolbarInclude sectionContent
    ) {
        this.frameContainer = frameContainer;
        this.sectionContent = sectionContent;
    }
}
