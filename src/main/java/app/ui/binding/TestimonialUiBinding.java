package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.tornevo.core.R;

/** Holds the views of testimonial_ui: the new style of the home screen's link to all testimonials. */
public final class TestimonialUiBinding {

    private final LinearLayout root;
    public final Button button;

    private TestimonialUiBinding(LinearLayout root, Button button) {
        this.root = root;
        this.button = button;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static TestimonialUiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.testimonial_ui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The root must be testimonial_ui's root (or the include standing for it). */
    public static TestimonialUiBinding bind(View root) {
        return new TestimonialUiBinding((LinearLayout) root, root.findViewById(R.id.testimonialUiButton));
    }
}
