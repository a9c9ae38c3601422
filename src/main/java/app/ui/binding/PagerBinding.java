/*
 * Holds a ViewPager and its TabLayout from a LinearLayout-rooted layout, both assigned once in the
 * constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class PagerBinding {
    public final ViewPager viewPager;
    public final TabLayout tabs;

    public PagerBinding(LinearLayout rootView, ViewPager viewPager, TabLayout tabs) {
        this.viewPager = viewPager;
        this.tabs = tabs;
    }
}
