/*
 * Holds a RelativeLayout root with a MaterialButton, an EditText and a RecyclerView, each as a
 * final field set once by the constructor. Nothing is checked, so a null argument stays null in
 * its field.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonListBinding {
    public final RelativeLayout rootView;

    public final MaterialButton actionButton;

    public final EditText searchField;

    public final RecyclerView recyclerView;

    public MaterialButtonListBinding(
        RelativeLayout rootView,
        MaterialButton actionButton,
        EditText searchField,
        RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.searchField = searchField;
        this.recyclerView = recyclerView;
    }
}
