/*
 * Holds a RelativeLayout root and one ImageView as final fields, assigned once by the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class RelativeImageBinding {
    public final RelativeLayout rootView;

    public final ImageView imageView;

    public RelativeImageBinding(RelativeLayout rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }
}
