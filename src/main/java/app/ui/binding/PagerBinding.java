package app.ui.binding;

import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class PagerBinding {
    public final ViewPager webView;
    public final TabLayout tabs;

    /**
     * Stores the pager and the tabs as passed; no null checks are made.
     */
    public PagerBinding(LinearLayout rootView, ViewPager webView, TabLayout tabs) {
        this.webView = webView;
        this.tabs = tabs;
    }
}
