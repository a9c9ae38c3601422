/*
 * Holds the views of a scrolling home screen rooted at a NestedScrollView, each in a final field
 * assigned once by the constructor. Plain widgets such as recycler views, section layouts,
 * headers, a floating button and an image slider sit beside nested binding holders. Those parts
 * are reached through the nested binding's own fields rather than directly. Nothing here sets up
 * adapters or listeners; the class only keeps references.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import banners.BannerBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;
import panels.ContentPanelBinding;
import sections.SectionBinding;

public final class HomeScreenBinding {
    public final FloatingActionButton addButton;
    /**
     * A nested binding rather than a view; the banner's widgets are reached through its fields.
     */
    public final BannerBinding bannerHolder;
    public final RecyclerView recyclerMain;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final RecyclerView recyclerTwo;
    public final LinearLayout sectionThree;
    public final RecyclerView recyclerThree;
    public final TextView headerOne;
    public final LinearLayout sectionFour;
    public final RecyclerView recyclerFour;
    public final LinearLayout sectionFive;
    public final RecyclerView recyclerFive;
    public final TextView headerTwo;
    public final LinearLayout sectionSix;
    public final TextView headerThree;
    public final com.google.android.material.internal.I_2 menuView;
    public final LinearLayout sectionSeven;
    public final RecyclerView recyclerSix;
    public final com.google.android.material.appbar.a_2 appBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final SliderView slider;
    public final LinearLayout sectionEight;
    /**
     * Another nested binding, so the section title's views are one level deeper than the plain
     * TextView headers above.
     */
    public final SectionTitleBinding sectionTitle;
    public final com.google.android.gms.common.internal.u_2 statusPanel;
    /**
     * Nested binding whose own fields expose the content panel's views.
     */
    public final ContentPanelBinding contentPanel;
    public final RecyclerView recyclerSeven;
    /**
     * Nested binding for the footer section; like the other holders, it is stored as given and
     * never null-checked.
     */
    public final SectionBinding footerSection;

    /**
     * Each argument is stored in the field of the same name. No argument is checked for null, so a
     * missing view surfaces only when its field is first used.
     */
    public HomeScreenBinding(NestedScrollView rootView, FloatingActionButton addButton, BannerBinding bannerHolder,
            RecyclerView recyclerMain, LinearLayout sectionOne, LinearLayout sectionTwo, RecyclerView recyclerTwo,
            LinearLayout sectionThree, RecyclerView recyclerThree, TextView headerOne, LinearLayout sectionFour,
            RecyclerView recyclerFour, LinearLayout sectionFive, RecyclerView recyclerFive, TextView headerTwo,
            LinearLayout sectionSix, TextView headerThree, com.google.android.material.internal.I_2 menuView,
            LinearLayout sectionSeven, RecyclerView recyclerSix, com.google.android.material.appbar.a_2 appBar,
            TextView titleText, TextView subtitleText, SliderView slider, LinearLayout sectionEight,
            SectionTitleBinding sectionTitle, com.google.android.gms.common.internal.u_2 statusPanel,
            ContentPanelBinding contentPanel, RecyclerView recyclerSeven, SectionBinding footerSection) {
        this.addButton = addButton;
        this.bannerHolder = bannerHolder;
        this.recyclerMain = recyclerMain;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.recyclerTwo = recyclerTwo;
        this.sectionThree = sectionThree;
        this.recyclerThree = recyclerThree;
        this.headerOne = headerOne;
        this.sectionFour = sectionFour;
        this.recyclerFour = recyclerFour;
        this.sectionFive = sectionFive;
        this.recyclerFive = recyclerFive;
        this.headerTwo = headerTwo;
        this.sectionSix = sectionSix;
        this.headerThree = headerThree;
        this.menuView = menuView;
        this.sectionSeven = sectionSeven;
        this.recyclerSix = recyclerSix;
        this.appBar = appBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.slider = slider;
        this.sectionEight = sectionEight;
        this.sectionTitle = sectionTitle;
        this.statusPanel = statusPanel;
        this.contentPanel = contentPanel;
        this.recyclerSeven = recyclerSeven;
        this.footerSection = footerSection;
    }
}
