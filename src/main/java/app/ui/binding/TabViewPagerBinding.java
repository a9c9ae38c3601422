/*
 * Holds a TabLayout, a ToolbarInclude and a DisabledSwipeViewPager as final fields set once by the
 * constructor, which performs no lookups or checks of its own.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import com.tornevo.core.view.DisabledSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

import toolbar.ToolbarInclude;

public final class TabViewPagerBinding {
    public final TabLayout tabLayout;

    public final ToolbarInclude contentHolder;

    public final DisabledSwipeViewPager pager;

    public TabViewPagerBinding(
        LinearLayout rootView,
        TabLayout tabLayout,
        ToolbarInclude contentHolder,
        DisabledSwipeViewPager pager
    ) {
        this.tabLayout = tabLayout;
        this.contentHolder = contentHolder;
        this.pager = pager;
    }
}
