/*
 * Holds a RelativeLayout root, a RecyclerView, an ImageView and a footer LinearLayout as final
 * fields. The constructor takes imageView and footerLayout first and the root and RecyclerView
 * after, unlike the field order, so callers must follow the parameter list.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageRecyclerBinding {
    public final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    public final ImageView imageView;

    public final LinearLayout footerLayout;

    public ImageRecyclerBinding(
        ImageView imageView,
        LinearLayout footerLayout,
        RelativeLayout rootView,
        RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.footerLayout = footerLayout;
    }
}
