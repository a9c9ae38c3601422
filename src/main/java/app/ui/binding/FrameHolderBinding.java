/*
 * Holds a FrameLayout container and a ToolbarInclude as final fields set once by the constructor.
 * Nothing is looked up or checked, so callers pass views they have already found.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarInclude;

public final class FrameHolderBinding {
    public final FrameLayout frameContainer;

    public final ToolbarInclude contentHolder;

    public FrameHolderBinding(
        LinearLayout rootView,
        FrameLayout frameContainer,
        ToolbarInclude contentHolder
    ) {
        this.frameContainer = frameContainer;
        this.contentHolder = contentHolder;
    }
}
