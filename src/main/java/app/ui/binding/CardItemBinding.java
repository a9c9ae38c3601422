/*
 * Holds the card container, image and caption views of an item card, so callers can reach them
 * without repeated lookups. Two constructors fill the same three fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardItemBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView captionView;

    public CardItemBinding(CardView cardView, ImageView imageView, TextView captionView) {
        this.cardView = cardView;
        this.imageView = imageView;
        this.captionView = captionView;
    }

    /**
     * cardView is taken from the third argument, not the leading root card.
     */
    public CardItemBinding(CardView rootView, ImageView imageView, CardView cardView, TextView captionView) {
        this.imageView = imageView;
        this.cardView = cardView;
        this.captionView = captionView;
    }
}
