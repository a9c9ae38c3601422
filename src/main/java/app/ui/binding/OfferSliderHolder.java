package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.tornevo.core.R;

/**
 * The new home screen's slider of offers on courses not bought yet, with its dots
 * (HomeFragmentBinding.offerSlider).
 */
public final class OfferSliderHolder {
    public final LinearLayout container;
    public final CardSliderViewPager viewPager;
    public final CardSliderIndicator indicator;

    /** root is the section, R.id.offerSlider. */
    OfferSliderHolder(View root) {
        container = (LinearLayout) root;
        viewPager = root.findViewById(R.id.viewPager);
        indicator = root.findViewById(R.id.indicator);
    }
}
