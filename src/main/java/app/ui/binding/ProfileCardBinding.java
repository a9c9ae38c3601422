/*
 * Holds a card's views as final fields set once by the constructor: a circular avatar, two
 * ImageViews, two TextViews and a RatingBar under a root LinearLayout. iconView and badgeView
 * share a type, as do titleText and subtitleText, so swapped arguments compile and only show up on
 * screen.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mikhaellopez.circularimageview.CircularImageView;

public final class ProfileCardBinding {
    public final LinearLayout rootView;

    public final CircularImageView avatarView;

    public final ImageView iconView;

    public final TextView titleText;

    public final RatingBar ratingBar;

    public final TextView subtitleText;

    public final ImageView badgeView;

    public ProfileCardBinding(
        LinearLayout rootView,
        CircularImageView avatarView,
        ImageView iconView,
        TextView titleText,
        RatingBar ratingBar,
        TextView subtitleText,
        ImageView badgeView
    ) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.subtitleText = subtitleText;
        this.badgeView = badgeView;
    }
}
