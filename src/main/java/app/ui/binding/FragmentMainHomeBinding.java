/*
 * Looks up the views of the fragment_main_home layout once, by id, and keeps them in final fields,
 * so MainHomeFragment reads them without searching the view tree again. inflate builds the layout
 * with the parent but does not attach it, adds it to the parent when asked, then calls bind. bind
 * casts the root to NestedScrollView, and the private constructor does every lookup, building each
 * nested holder from that same root. For a plain lookup, an id absent from the layout leaves its
 * field null instead of failing here. No field is reassigned after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;

/**
 * Holds the views of fragment_main_home, the home screen of the old UI, that MainHomeFragment
 * reads. The nested holders group a section's views; the fields the fragment casts are plain
 * Views.
 */
public final class FragmentMainHomeBinding {

    /** A section whose only view the fragment reads is its container. */
    public static final class ContainerLayout {
        /**
         * The section's root itself, found by the caller and handed in; nothing is looked up
         * inside it.
         */
        public final View container;

        ContainerLayout(View container) {
            this.container = container;
        }
    }

    /** The info card and its text. */
    public static final class InfoLayout {
        public final View card;
        public final View text;

        InfoLayout(View root) {
            // The nested holders are given the whole screen's root, not their section, so each id
            // they look up must be unique across fragment_main_home, as findViewById returns the
            // first match it finds.
            card = root.findViewById(R.id.infoCard);
            text = root.findViewById(R.id.infoText);
        }
    }

    /** A card slider: its container, the pager and the dots under it. */
    public static final class CardSlider {
        public final View container;
        public final CardSliderViewPager viewPager;
        public final CardSliderIndicator indicator;

        /**
         * Takes the three ids as arguments, so one class serves all three sliders on the screen:
         * the banner cards, the unpurchased courses and the testimonials. An id missing from the
         * layout leaves its field null.
         */
        CardSlider(View root, int container, int viewPager, int indicator) {
            this.container = root.findViewById(container);
            this.viewPager = root.findViewById(viewPager);
            this.indicator = root.findViewById(indicator);
        }
    }

    /** The link to all testimonials: the old style (a row with a button) and the new one. */
    public static final class TestimonialDisplayLayout {
        public final View container;
        public final View oldUi;
        public final TestimonialUiBinding newUi;
        public final View button;

        TestimonialDisplayLayout(View root) {
            container = root.findViewById(R.id.testimonialDisplayContainer);
            oldUi = root.findViewById(R.id.testimonialOldUi);
            // testimonialNewUi must be in the layout, because bind casts it to LinearLayout and
            // then searches inside it for its button.
            newUi = TestimonialUiBinding.bind(root.findViewById(R.id.testimonialNewUi));
            button = root.findViewById(R.id.testimonialButton);
        }
    }

    /** The social links: the configuration's in a list, or the app's own buttons. */
    public static final class SocialLayout {
        private final LinearLayout root;
        public final TextView title;
        public final RecyclerView linksList;
        public final View staticLinks;
        public final View facebook;
        public final View youtube;
        public final View website;
        public final View instagram;
        public final View telegram;
        public final View mail;
        public final View more;
        public final View pinterest;
        public final View twitter;
        public final View linkedin;

        SocialLayout(View root) {
            // this.root is the socials section found by id, while the bare root is the
            // constructor's parameter, the whole screen; every other lookup here searches that
            // whole screen.
            this.root = root.findViewById(R.id.socialsLayout);
            title = root.findViewById(R.id.socialTitle);
            linksList = root.findViewById(R.id.socialLinksList);
            staticLinks = root.findViewById(R.id.socialStaticLinks);
            facebook = root.findViewById(R.id.socialFacebook);
            youtube = root.findViewById(R.id.socialYoutube);
            website = root.findViewById(R.id.socialWebsite);
            instagram = root.findViewById(R.id.socialInstagram);
            telegram = root.findViewById(R.id.socialTelegram);
            mail = root.findViewById(R.id.socialMail);
            more = root.findViewById(R.id.socialMore);
            pinterest = root.findViewById(R.id.socialPinterest);
            twitter = root.findViewById(R.id.socialTwitter);
            linkedin = root.findViewById(R.id.socialLinkedin);
        }

        /**
         * Returns the socials section found above, not the screen's root.
         */
        public LinearLayout getRoot() {
            return root;
        }
    }

    /**
     * Holds the same NestedScrollView as scrollView; getRoot hands out this field.
     */
    private final NestedScrollView root;
    public final NestedScrollView scrollView;
    public final TextView welcomeText;
    public final View slider;
    public final SliderView imageSlider;
    public final CardSlider cardSlider;
    public final View categoriesLayout;
    public final View tilesLayout;
    public final RecyclerView tilesRecycler;
    public final View mainTile;
    public final View secondaryMainTile;
    public final View featuredFolderLayout;
    public final RecyclerView folderCoursesRecycler;
    public final View featuredCourseLayout;
    public final RecyclerView featuredCourseRecycler;
    /**
     * The three folder filter sections have the same shape (layout, title, see-all link, list),
     * each under its own ids.
     */
    public final View folderFilterOneLayout;
    public final TextView folderFilterOneTitle;
    public final View folderFilterOneSeeAll;
    public final RecyclerView folderFilterOneRecycler;
    public final View folderFilterTwoLayout;
    public final TextView folderFilterTwoTitle;
    public final View folderFilterTwoSeeAll;
    public final RecyclerView folderFilterTwoRecycler;
    public final View folderFilterThreeLayout;
    public final TextView folderFilterThreeTitle;
    public final View folderFilterThreeSeeAll;
    public final RecyclerView folderFilterThreeRecycler;
    public final View appCategoriesLayout;
    public final RecyclerView appCategoriesRecycler;
    public final CardSlider unpurchasedCoursesSlider;
    public final CardSlider testimonialSlider;
    public final TestimonialDisplayLayout testimonialDisplayLayout;
    public final InfoLayout infoLayout;
    public final View helplineLayout;
    public final TextView helplineNumber;
    public final SocialLayout socialLayout;
    public final ContainerLayout poweredByLayout;

    /**
     * Private, so bind is the only way to build one; each field is looked up exactly once here.
     */
    private FragmentMainHomeBinding(NestedScrollView root) {
        this.root = root;
        scrollView = root;
        welcomeText = root.findViewById(R.id.welcomeText);
        slider = root.findViewById(R.id.slider);
        imageSlider = root.findViewById(R.id.imageSlider);
        cardSlider = new CardSlider(root, R.id.cardSliderContainer, R.id.cardSliderPager, R.id.cardSliderIndicator);
        categoriesLayout = root.findViewById(R.id.categoriesLayout);
        tilesLayout = root.findViewById(R.id.tilesLayout);
        tilesRecycler = root.findViewById(R.id.tilesRecycler);
        mainTile = root.findViewById(R.id.mainTile);
        secondaryMainTile = root.findViewById(R.id.secondaryMainTile);
        featuredFolderLayout = root.findViewById(R.id.featuredFolderLayout);
        folderCoursesRecycler = root.findViewById(R.id.folderCoursesRecycler);
        featuredCourseLayout = root.findViewById(R.id.featuredCourseLayout);
        featuredCourseRecycler = root.findViewById(R.id.featuredCourseRecycler);
        folderFilterOneLayout = root.findViewById(R.id.folderFilterOneLayout);
        folderFilterOneTitle = root.findViewById(R.id.folderFilterOneTitle);
        folderFilterOneSeeAll = root.findViewById(R.id.folderFilterOneSeeAll);
        folderFilterOneRecycler = root.findViewById(R.id.folderFilterOneRecycler);
        folderFilterTwoLayout = root.findViewById(R.id.folderFilterTwoLayout);
        folderFilterTwoTitle = root.findViewById(R.id.folderFilterTwoTitle);
        folderFilterTwoSeeAll = root.findViewById(R.id.folderFilterTwoSeeAll);
        folderFilterTwoRecycler = root.findViewById(R.id.folderFilterTwoRecycler);
        folderFilterThreeLayout = root.findViewById(R.id.folderFilterThreeLayout);
        folderFilterThreeTitle = root.findViewById(R.id.folderFilterThreeTitle);
        folderFilterThreeSeeAll = root.findViewById(R.id.folderFilterThreeSeeAll);
        folderFilterThreeRecycler = root.findViewById(R.id.folderFilterThreeRecycler);
        appCategoriesLayout = root.findViewById(R.id.appCategoriesLayout);
        appCategoriesRecycler = root.findViewById(R.id.appCategoriesRecycler);
        unpurchasedCoursesSlider = new CardSlider(root, R.id.unpurchasedContainer, R.id.unpurchasedPager, R.id.unpurchasedIndicator);
        testimonialSlider = new CardSlider(root, R.id.testimonialSliderContainer, R.id.testimonialPager, R.id.testimonialIndicator);
        testimonialDisplayLayout = new TestimonialDisplayLayout(root);
        infoLayout = new InfoLayout(root);
        helplineLayout = root.findViewById(R.id.helplineLayout);
        helplineNumber = root.findViewById(R.id.helplineNumber);
        socialLayout = new SocialLayout(root);
        // poweredByContainer is found here and handed in, unlike the other holders, which search
        // the root themselves.
        poweredByLayout = new ContainerLayout(root.findViewById(R.id.poweredByContainer));
    }

    public NestedScrollView getRoot() {
        return root;
    }

    public static FragmentMainHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the layout's root gets LayoutParams from it, but attaching is
        // left to addView below, so the view returned is always the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** The root must be fragment_main_home's root. */
    public static FragmentMainHomeBinding bind(View root) {
        // A root that is not a NestedScrollView throws ClassCastException before any lookup is
        // made.
        return new FragmentMainHomeBinding((NestedScrollView) root);
    }
}
