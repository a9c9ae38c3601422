/*
 * Holds a RecyclerView, a Button, a ToolbarInclude and a TextView as final fields set once by the
 * constructor. The TextView is the last parameter although its field is declared first, so
 * arguments follow the parameter order rather than the field order.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarInclude;

public final class RecyclerButtonBinding {
    public final TextView textView;

    public final RecyclerView recyclerView;

    public final Button button;

    public final ToolbarInclude contentHolder;

    public RecyclerButtonBinding(
        RelativeLayout rootView,
        RecyclerView recyclerView,
        Button button,
        ToolbarInclude contentHolder,
        TextView textView
    ) {
        this.recyclerView = recyclerView;
        this.button = button;
        this.contentHolder = contentHolder;
        this.textView = textView;
    }
}
