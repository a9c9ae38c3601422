/*
 * Inflates the new home fragment's binding in a Robolectric activity. It then checks, by
 * reflection, that the root layout is the root view and that no public field is null. It also
 * checks each public field of any field whose class name ends in Holder.
 */
package app.ui.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The new home screen's binding finds every view of its layout, its holders' views included. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentBindingTest {

    @Test
    public void inflateBindsEveryView() throws IllegalAccessException {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        HomeFragmentBinding binding = HomeFragmentBinding.inflate(LayoutInflater.from(activity), null, false);

        assertSame(binding.rootLayout, binding.getRoot());
        for (Field field : HomeFragmentBinding.class.getFields()) {
            Object view = field.get(binding);
            assertNotNull(field.getName(), view);
            if (view.getClass().getSimpleName().endsWith("Holder")) {
                for (Field inner : view.getClass().getFields()) {
                    assertNotNull(field.getName() + "." + inner.getName(), inner.get(view));
                }
            }
        }
        // The loop looks only one level inside each holder, so this view two levels down is
        // checked here by name.
        assertNotNull(binding.testimonialDisplay.newTestimonialUi.button);
    }
}
