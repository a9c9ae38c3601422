package app.ui;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;

/** Styles the home screen's main tiles from the app configuration. */
public final class ViewStyler {

    private ViewStyler() {
    }

    /**
     * Gives the tile the background colour the style names ("#RRGGBB" or "#AARRGGBB"); a card
     * keeps its rounded corners. An empty or null style leaves the tile as laid out.
     */
    public static void applyTileStyle(View view, String style) {
        if (style == null || style.isEmpty()) {
            return;
        }
        int color = Color.parseColor(style);
        if (view instanceof CardView) {
            ((CardView) view).setCardBackgroundColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }
}
