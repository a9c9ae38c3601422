/*
 * Holds the views of the form layout in ten final fields, from the root LinearLayout down to a
 * cancel button. inflate builds the layout and checks nine ids one after another. It either
 * returns a binding whose fields are all non-null or throws, naming the first id it could not
 * resolve. The constructor on its own performs no checks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tornevo.core.R;
import com.bumptech.glide.c_2;

public final class FormBinding {
    public final LinearLayout rootView;

    public final EditText inputField;

    public final Spinner spinner;

    public final ImageView iconView;

    public final LinearLayout buttonRow;

    public final Button primaryButton;

    public final TextView labelText;

    public final LinearLayout secondaryRow;

    public final Button confirmButton;

    public final Button cancelButton;

    public FormBinding(
        LinearLayout rootView,
        EditText inputField,
        Spinner spinner,
        ImageView iconView,
        LinearLayout buttonRow,
        Button primaryButton,
        TextView labelText,
        LinearLayout secondaryRow,
        Button confirmButton,
        Button cancelButton
    ) {
        this.rootView = rootView;
        this.inputField = inputField;
        this.spinner = spinner;
        this.iconView = iconView;
        this.buttonRow = buttonRow;
        this.primaryButton = primaryButton;
        this.labelText = labelText;
        this.secondaryRow = secondaryRow;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Inflates with a null parent and no attachment, so the returned rootView is detached and its
     * layout_ attributes get no LayoutParams until the caller adds it to a parent.
     */
    public static FormBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.form, null, false);
        // viewId always holds the id about to be checked, and on the first null it is left there
        // for the message. For example, if every id through label_text resolves but secondary_row
        // does not, the nested checks stop with viewId equal to R.id.secondary_row, and
        // search_button and cancel_button are never looked up.
        int viewId = R.id.input_field;
        EditText inputField = (EditText) c_2.d(R.id.input_field, view);
        if (inputField != null) {
            viewId = R.id.spinner;
            Spinner spinner = (Spinner) c_2.d(R.id.spinner, view);
            if (spinner != null) {
                viewId = R.id.icon_view;
                ImageView iconView = (ImageView) c_2.d(R.id.icon_view, view);
                if (iconView != null) {
                    viewId = R.id.button_row;
                    LinearLayout buttonRow = (LinearLayout) c_2.d(R.id.button_row, view);
                    if (buttonRow != null) {
                        viewId = R.id.primary_button;
                        Button primaryButton = (Button) c_2.d(R.id.primary_button, view);
                        if (primaryButton != null) {
                            viewId = R.id.label_text;
                            TextView labelText = (TextView) c_2.d(R.id.label_text, view);
                            if (labelText != null) {
                                viewId = R.id.secondary_row;
                                LinearLayout secondaryRow = (LinearLayout) c_2.d(R.id.secondary_row, view);
                                if (secondaryRow != null) {
                                    // confirmButton is read from the search_button id, so renaming
                                    // the field or the id in the layout must keep this pairing.
                                    viewId = R.id.search_button;
                                    Button confirmButton = (Button) c_2.d(R.id.search_button, view);
                                    if (confirmButton != null) {
                                        viewId = R.id.cancel_button;
                                        Button cancelButton = (Button) c_2.d(R.id.cancel_button, view);
                                        if (cancelButton != null) {
                                            // The root is cast to LinearLayout; a layout with
                                            // another root type throws ClassCastException rather
                                            // than the missing-view error.
                                            return new FormBinding(
                                                (LinearLayout) view,
                                                inputField,
                                                spinner,
                                                iconView,
                                                buttonRow,
                                                primaryButton,
                                                labelText,
                                                secondaryRow,
                                                confirmButton,
                                                cancelButton
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup gave null. getResourceName yields the failing id's full
        // package:type/entry name, which the NullPointerException carries as its message.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
