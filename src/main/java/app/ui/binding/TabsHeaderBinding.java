/*
 * Holds a title TextView, a ViewPager and its TabLayout from a ConstraintLayout-rooted layout. The
 * title is the constructor's first argument, ahead of the root, so mind the order when calling it.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabsHeaderBinding {
    public final TextView title;
    public final ViewPager viewPager;
    public final TabLayout tabs;

    public TabsHeaderBinding(TextView title, ConstraintLayout rootView, ViewPager viewPager, TabLayout tabs) {
        this.title = title;
        this.viewPager = viewPager;
        this.tabs = tabs;
    }
}
