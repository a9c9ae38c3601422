package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tornevo.core.R;

/**
 * The new home screen's link to all testimonials (HomeFragmentBinding.testimonialDisplay): the old
 * style, a row with a button, and the new one, TestimonialUiBinding.
 */
public final class TestimonialDisplayHolder {
    public final LinearLayout container;
    public final LinearLayout oldTestimonialLayout;
    public final TestimonialUiBinding newTestimonialUi;
    public final Button actionButton;

    /** root is the section, R.id.testimonialDisplay. */
    TestimonialDisplayHolder(View root) {
        container = (LinearLayout) root;
        oldTestimonialLayout = root.findViewById(R.id.oldTestimonialLayout);
        newTestimonialUi = TestimonialUiBinding.bind(root.findViewById(R.id.newTestimonialUi));
        actionButton = root.findViewById(R.id.actionButton);
    }
}
