package com.tornevo.core;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The raw resource ids the home screens use resolve, at run time, to the named resources.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void rawIdsResolveToNamedResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertEquals("live_classes", res.getResourceEntryName(2132017561));
        assertEquals("tile_bg_7", res.getResourceEntryName(2131232213));
    }
}
