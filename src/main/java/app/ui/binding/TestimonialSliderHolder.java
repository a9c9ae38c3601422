package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.github.islamkhsh.CardSliderViewPager;
import com.tornevo.core.R;

/**
 * The new home screen's testimonials, one card each in a slider
 * (HomeFragmentBinding.testimonialSlider).
 */
public final class TestimonialSliderHolder {
    public final RelativeLayout root;
    public final CardSliderViewPager sliderPager;

    /** root is the section, R.id.testimonialSlider. */
    TestimonialSliderHolder(View root) {
        this.root = (RelativeLayout) root;
        sliderPager = root.findViewById(R.id.sliderPager);
    }
}
