/*
 * Groups the views of a detail card into one holder. Its fields are typed broadly (View,
 * ViewGroup, TextView) so that layouts with different widgets can share it. The static bind looks
 * up a fixed list of child IDs under a root view and checks each result for null in turn. Once all
 * twelve are found, it builds the holder through the first constructor, with the root card as
 * itemFour. The other three constructors take different concrete widgets for the same fields, so
 * what a field holds depends on which constructor made the instance.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class DetailCardBinding {
    public final LinearLayout mainLayout;
    public final ViewGroup headerGroup;
    public final TextView titleView;
    public final ViewGroup footerGroup;
    public final TextView subtitleView;
    public final TextView descriptionView;
    /**
     * Typed as View because one constructor passes an ImageView and another a ConstraintLayout;
     * check which constructor built the instance before casting.
     */
    public final View imageView;
    public final TextView labelView;
    /**
     * Receives a Button, a ProgressBar, a TextView or an ImageView depending on the constructor,
     * so only View methods can be relied on here.
     */
    public final View actionView;
    /**
     * Holds a TextView from bind but a MaterialCardView from the last constructor.
     */
    public final View itemOne;
    public final View itemTwo;
    public final View itemThree;
    /**
     * Holds the root CardView when built by bind; other constructors pass a TextView or a
     * LinearLayout.
     */
    public final View itemFour;

    /**
     * Parameter order follows the lookup order in bind rather than the field order, with the root
     * card first as itemFour.
     */
    public DetailCardBinding(CardView itemFour, TextView titleView, ImageView imageView, TextView subtitleView,
            TextView descriptionView, LinearLayout mainLayout, TextView labelView, LinearLayout headerGroup,
            TextView itemOne, TextView itemTwo, LinearLayout footerGroup, TextView itemThree, Button actionView) {
        this.itemFour = itemFour;
        this.titleView = titleView;
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.mainLayout = mainLayout;
        this.labelView = labelView;
        this.headerGroup = headerGroup;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.footerGroup = footerGroup;
        this.itemThree = itemThree;
        this.actionView = actionView;
    }

    /**
     * Returns only when every lookup is non-null; the first missing view ends the chain and falls
     * through to the throw. The root must be a CardView, because it is cast to one when the holder
     * is built.
     */
    public static DetailCardBinding bind(View rootView) {
        // i always carries the ID being checked, so the exception can name the view that was
        // missing. For example, if titleView is found but imageView is not, i still holds the
        // imageView ID when the chain falls through.
        int i = 2131362608;
        TextView titleView = rootView.findViewById(2131362608);
        if (titleView != null) {
            i = 2131362956;
            ImageView imageView = rootView.findViewById(2131362956);
            if (imageView != null) {
                i = 2131362987;
                TextView subtitleView = rootView.findViewById(2131362987);
                if (subtitleView != null) {
                    i = 2131363866;
                    TextView descriptionView = rootView.findViewById(2131363866);
                    if (descriptionView != null) {
                        i = 2131363867;
                        LinearLayout mainLayout = rootView.findViewById(2131363867);
                        if (mainLayout != null) {
                            i = 2131364267;
                            TextView labelView = rootView.findViewById(2131364267);
                            if (labelView != null) {
                                i = 2131364270;
                                LinearLayout headerGroup = rootView.findViewById(2131364270);
                                if (headerGroup != null) {
                                    i = 2131364310;
                                    TextView itemOne = rootView.findViewById(2131364310);
                                    if (itemOne != null) {
                                        i = 2131364395;
                                        TextView itemTwo = rootView.findViewById(2131364395);
                                        if (itemTwo != null) {
                                            i = 2131364404;
                                            LinearLayout footerGroup = rootView.findViewById(2131364404);
                                            if (footerGroup != null) {
                                                i = 2131364655;
                                                TextView itemThree = rootView.findViewById(2131364655);
                                                if (itemThree != null) {
                                                    i = 2131364918;
                                                    Button actionView = rootView.findViewById(2131364918);
                                                    if (actionView != null) {
                                                        // Reached only after all twelve children are
                                                        // non-null; a root that is not a CardView throws
                                                        // ClassCastException here.
                                                        return new DetailCardBinding((CardView) rootView, titleView, imageView, subtitleView, descriptionView, mainLayout, labelView, headerGroup, itemOne, itemTwo, footerGroup, itemThree, actionView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID in i into its resource name for the message, and
        // itself throws Resources.NotFoundException if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * In this form actionView is a ProgressBar and imageView an ImageView; each of the thirteen
     * fields comes from the argument of the same name.
     */
    public DetailCardBinding(LinearLayout mainLayout, LinearLayout headerGroup, TextView titleView,
            LinearLayout footerGroup, TextView subtitleView, TextView descriptionView, ImageView imageView,
            TextView labelView, ProgressBar actionView, TextView itemOne, TextView itemTwo, TextView itemThree,
            TextView itemFour) {
        this.mainLayout = mainLayout;
        this.headerGroup = headerGroup;
        this.titleView = titleView;
        this.footerGroup = footerGroup;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.labelView = labelView;
        this.actionView = actionView;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
    }

    /**
     * headerGroup and footerGroup are MaterialCardViews here and imageView is a ConstraintLayout,
     * so code expecting LinearLayouts or an ImageView must not cast them blindly.
     */
    public DetailCardBinding(LinearLayout rootView, MaterialCardView headerGroup, MaterialCardView footerGroup,
            TextView titleView, LinearLayout mainLayout, TextView subtitleView, TextView descriptionView,
            TextView labelView, ConstraintLayout imageView, TextView itemOne, TextView itemTwo, TextView itemThree,
            TextView itemFour, TextView actionView) {
        this.headerGroup = headerGroup;
        this.footerGroup = footerGroup;
        this.titleView = titleView;
        this.mainLayout = mainLayout;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.labelView = labelView;
        this.imageView = imageView;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.actionView = actionView;
    }

    /**
     * itemOne is a MaterialCardView, and itemTwo, itemThree and actionView are ImageViews, so
     * readers of these fields must not assume TextView or Button.
     */
    public DetailCardBinding(MaterialCardView itemOne, TextView titleView, LinearLayout mainLayout,
            ImageView imageView, ImageView itemTwo, LinearLayout headerGroup, ImageView itemThree,
            TextView subtitleView, LinearLayout footerGroup, TextView descriptionView, TextView labelView,
            LinearLayout itemFour, ImageView actionView) {
        this.itemOne = itemOne;
        this.titleView = titleView;
        this.mainLayout = mainLayout;
        this.imageView = imageView;
        this.itemTwo = itemTwo;
        this.headerGroup = headerGroup;
        this.itemThree = itemThree;
        this.subtitleView = subtitleView;
        this.footerGroup = footerGroup;
        this.descriptionView = descriptionView;
        this.labelView = labelView;
        this.itemFour = itemFour;
        this.actionView = actionView;
    }
}
