/*
 * Pairs a RecyclerView with a DataHolder in final fields. The constructor copies both arguments
 * with no checks, so null arguments stay null.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import holder.DataHolder;

public final class RecyclerListBinding {
    public final RecyclerView recyclerView;

    public final DataHolder dataHolder;

    public RecyclerListBinding(
        LinearLayout rootView,
        RecyclerView recyclerView,
        DataHolder dataHolder
    ) {
        this.recyclerView = recyclerView;
        this.dataHolder = dataHolder;
    }
}
