/*
 * Holds a root LinearLayout, an icon ImageView, an action Button and a RecyclerView as final
 * fields. The constructor sets each once in parameter order and does no lookups or null checks.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ListActionBinding {
    public final LinearLayout rootView;

    public final ImageView iconView;

    public final Button actionButton;

    public final RecyclerView recyclerList;

    public ListActionBinding(
        LinearLayout rootView,
        ImageView iconView,
        Button actionButton,
        RecyclerView recyclerList
    ) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.actionButton = actionButton;
        this.recyclerList = recyclerList;
    }
}
