/*
 * Holds a RecyclerView and a DataHolder as final fields, each assigned once in the constructor and
 * never changed afterwards.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import holder.DataHolder;

public final class RecyclerDataBinding {
    public final DataHolder dataHolder;

    public final RecyclerView recyclerView;

    public RecyclerDataBinding(
        LinearLayout rootView,
        RecyclerView recyclerView,
        DataHolder dataHolder
    ) {
        this.recyclerView = recyclerView;
        this.dataHolder = dataHolder;
    }
}
