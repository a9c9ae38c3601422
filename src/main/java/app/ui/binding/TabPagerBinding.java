/*
 * Binds the tab_pager layout. inflate requires a TabLayout at tab_holder and then a ViewPager at
 * view_pager, and returns a binding with the ConstraintLayout root or throws naming the first id
 * that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.bumptech.glide.c_2;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    public final ConstraintLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;

    public TabPagerBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.tab_pager, null, false);
        // The TabLayout field is read from the tab_holder id. If tab_holder is missing, view_pager
        // is never looked up and the message names tab_holder.
        int viewId = R.id.tab_holder;
        TabLayout tabLayout = (TabLayout) c_2.d(R.id.tab_holder, view);
        if (tabLayout != null) {
            viewId = R.id.view_pager;
            ViewPager viewPager = (ViewPager) c_2.d(R.id.view_pager, view);
            if (viewPager != null) {
                return new TabPagerBinding((ConstraintLayout) view, tabLayout, viewPager);
            }
        }
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
