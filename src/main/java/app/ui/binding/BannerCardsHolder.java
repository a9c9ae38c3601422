package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.islamkhsh.CardSliderViewPager;
import com.tornevo.core.R;

/**
 * The new home screen's banners as a card slider, shown instead of the image slider when the
 * configuration asks for cards (HomeFragmentBinding.bannerCards).
 */
public final class BannerCardsHolder {
    public final LinearLayout cardLayout;
    public final CardSliderViewPager cardSlider;

    /** root is the cards' layout, R.id.bannerCards. */
    BannerCardsHolder(View root) {
        cardLayout = (LinearLayout) root;
        cardSlider = root.findViewById(R.id.cardSlider);
    }
}
