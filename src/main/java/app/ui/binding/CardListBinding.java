/*
 * Holds the views of the card_list layout as final fields, filled either by the constructor or by
 * inflate. inflate checks seven ids in a fixed order. It either returns a binding whose five
 * looked-up views are all non-null or throws before any binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.bumptech.glide.c_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CardListBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton primaryButton;

    public final ImageView imageView;

    public final MaterialButton secondaryButton;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public CardListBinding(
        ConstraintLayout rootView,
        MaterialButton primaryButton,
        ImageView imageView,
        MaterialButton secondaryButton,
        RecyclerView recyclerView,
        TextView titleText
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Inflates with no parent and no attachment, so the root comes back detached and its layout_
     * attributes get no LayoutParams until the caller adds rootView to a parent.
     */
    public static CardListBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.card_list, null, false);
        // viewId is moved to each id just before its lookup, so after the first null it names the
        // id that failed. For example, if primary_action and image_view resolve but card_view does
        // not, viewId stays R.id.card_view and later ids are never tried.
        int viewId = R.id.primary_action;
        MaterialButton primaryButton = (MaterialButton) c_2.d(R.id.primary_action, view);
        if (primaryButton != null) {
            viewId = R.id.image_view;
            ImageView imageView = (ImageView) c_2.d(R.id.image_view, view);
            if (imageView != null) {
                viewId = R.id.card_view;
                // card_view and title_label are checked for presence only and kept in no field,
                // but a missing one still aborts inflation with the missing-view error.
                if ((MaterialCardView) c_2.d(R.id.card_view, view) != null) {
                    viewId = R.id.secondary_action;
                    MaterialButton secondaryButton = (MaterialButton) c_2.d(R.id.secondary_action, view);
                    if (secondaryButton != null) {
                        viewId = R.id.recycler_view;
                        RecyclerView recyclerView = (RecyclerView) c_2.d(R.id.recycler_view, view);
                        if (recyclerView != null) {
                            viewId = R.id.title_label;
                            if ((TextView) c_2.d(R.id.title_label, view) != null) {
                                viewId = R.id.title_text;
                                TextView titleText = (TextView) c_2.d(R.id.title_text, view);
                                if (titleText != null) {
                                    // The layout's root must be a ConstraintLayout; any other root
                                    // type throws ClassCastException here instead of the
                                    // missing-view error.
                                    return new CardListBinding((ConstraintLayout) view, primaryButton, imageView, secondaryButton, recyclerView, titleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full package:type/entry name, so the
        // message names the view rather than a raw integer.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
