/*
 * Holds a frame container and a nested toolbar binding from a LinearLayout-rooted layout; the
 * constructor only assigns these two fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import toolbar.ToolbarBinding;

public final class FrameBinding {
    public final FrameLayout container;
    public final ToolbarBinding toolbarContainer;

    public FrameBinding(LinearLayout rootView, FrameLayout container, ToolbarBinding toolbarContainer) {
        this.container = container;
        this.toolbarContainer = toolbarContainer;
    }
}
