/*
 * Launches MainActivity through Robolectric's setup lifecycle and checks that its layout holds the
 * fragment container view. Closing the controller in try-with-resources tears the activity down
 * again.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertNotNull;

import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsMainActivityWithItsContainer() {
        try (ActivityController<MainActivity> controller =
                     Robolectric.buildActivity(MainActivity.class).setup()) {
            assertNotNull(controller.get().findViewById(R.id.fragment_container));
        }
    }
}
