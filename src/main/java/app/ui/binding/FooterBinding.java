/*
 * Inflates a footer layout with no parent and stores the root and nine of its children in final
 * fields. inflate checks ten child IDs in a fixed order and stops at the first one that is absent.
 * It then throws a NullPointerException whose message names that view's resource. Only when every
 * ID is present does it cast the root to RelativeLayout and build the holder. Because inflation is
 * not attached to a parent, the caller must add rootView to a view hierarchy itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class FooterBinding {
    /**
     * The inflated root, not yet attached to any parent when the holder is returned.
     */
    public final RelativeLayout rootView;
    public final LinearLayout header;
    public final ImageView logo;
    public final LinearLayout scrollView;
    public final ImageButton closeButton;
    public final RelativeLayout contentLayout;
    public final ImageView tabUrl;
    public final Button actionButton;
    public final ImageButton refreshButton;
    public final Button retryButton;

    public FooterBinding(RelativeLayout rootView, LinearLayout header, ImageView logo, LinearLayout scrollView,
            ImageButton closeButton, RelativeLayout contentLayout, ImageView tabUrl, Button actionButton,
            ImageButton refreshButton, Button retryButton) {
        this.rootView = rootView;
        this.header = header;
        this.logo = logo;
        this.scrollView = scrollView;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.tabUrl = tabUrl;
        this.actionButton = actionButton;
        this.refreshButton = refreshButton;
        this.retryButton = retryButton;
    }

    /**
     * A null parent means layout parameters declared on the root in XML are not applied until the
     * view is added to a parent.
     */
    public static FooterBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131558951, null, false);
        // i tracks the ID under check so the exception can name the first missing view.
        int i = 2131362028;
        // Must exist for inflate to succeed, although it is not passed to the constructor.
        LinearLayout outerLayout = rootView.findViewById(2131362028);
        if (outerLayout != null) {
            i = 2131363099;
            LinearLayout header = rootView.findViewById(2131363099);
            if (header != null) {
                i = 2131363193;
                ImageView logo = rootView.findViewById(2131363193);
                if (logo != null) {
                    i = 2131363587;
                    LinearLayout scrollView = rootView.findViewById(2131363587);
                    if (scrollView != null) {
                        i = 2131363668;
                        ImageButton closeButton = rootView.findViewById(2131363668);
                        if (closeButton != null) {
                            i = 2131363738;
                            RelativeLayout contentLayout = rootView.findViewById(2131363738);
                            if (contentLayout != null) {
                                i = 2131363739;
                                ImageView tabUrl = rootView.findViewById(2131363739);
                                if (tabUrl != null) {
                                    i = 2131363962;
                                    Button actionButton = rootView.findViewById(2131363962);
                                    if (actionButton != null) {
                                        i = 2131364391;
                                        ImageButton refreshButton = rootView.findViewById(2131364391);
                                        if (refreshButton != null) {
                                            i = 2131364815;
                                            Button retryButton = rootView.findViewById(2131364815);
                                            if (retryButton != null) {
                                                // Reached only after all ten lookups succeed; throws
                                                // ClassCastException if the layout's root is not a
                                                // RelativeLayout.
                                                return new FooterBinding((RelativeLayout) rootView, header, logo, scrollView, closeButton, contentLayout, tabUrl, actionButton, refreshButton, retryButton);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName throws Resources.NotFoundException if i
        // is not a known ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
