/*
 * Holds a root LinearLayout, a ToolbarInclude and a WebView as final fields, each copied once from
 * the constructor's arguments in the same order.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;

import toolbar.ToolbarInclude;

public final class WebSectionBinding {
    public final LinearLayout rootView;

    public final ToolbarInclude contentHolder;

    public final WebView webView;

    public WebSectionBinding(
        LinearLayout rootView,
        ToolbarInclude contentHolder,
        WebView webView
    ) {
        this.rootView = rootView;
        this.contentHolder = contentHolder;
        this.webView = webView;
    }
}
