/*
 * Stores a TextView as makeMines and a nested toolbar binding as iconHolder; the constructor's
 * argument names differ from these field names.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import toolbar.ToolbarBinding;

public final class TitleRowBinding {
    public final TextView makeMines;
    public final ToolbarBinding iconHolder;

    public TitleRowBinding(LinearLayout linearLayout, TextView textView, ToolbarBinding toolbarBinding) {
        this.makeMines = textView;
        this.iconHolder = toolbarBinding;
    }
}
