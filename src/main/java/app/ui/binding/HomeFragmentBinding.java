/*
 * Turns the home screen layout into one object. inflate creates the layout, attaches it if asked,
 * and hands the root to bind. bind finds each view by id and passes them in order to the
 * constructor. Seven nested sections are wrapped in holder objects built from the view found at
 * their id; every other view is stored as found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.tornevo.core.R;

/**
 * Holds every view of the home screen layout (fragment_home_new_ui), with one final field for each
 * constructor argument.
 */
public final class HomeFragmentBinding {
    /**
     * The inflated root itself, cast from the View handed to bind; getRoot returns this same
     * reference.
     */
    public final LinearLayout rootLayout;

    public final LinearLayout sectionOne;

    public final RecyclerView recyclerPrimary;

    public final CardView cardPrimary;

    /**
     * Built in bind by wrapping the view found at R.id.bannerCards. infoCard, poweredBy,
     * headerHolder, testimonialSlider, testimonialDisplay and offerSlider are made the same way,
     * each from its own id.
     */
    public final BannerCardsHolder bannerCards;

    public final CardView cardSecondary;

    public final CardView cardTertiary;

    public final TextView titleFirst;

    public final CardView cardQuaternary;

    public final LinearLayout sectionTwo;

    public final FrameLayout frameOverlay;

    public final ImageView iconPrimary;

    public final LinearLayout sectionThree;

    public final RecyclerView recyclerSecondary;

    public final LinearLayout sectionFour;

    public final RecyclerView recyclerTertiary;

    public final TextView titleSecond;

    public final LinearLayout sectionFive;

    public final RecyclerView recyclerFourth;

    public final LinearLayout sectionSix;

    public final RecyclerView recyclerFifth;

    public final TextView titleThird;

    public final LinearLayout sectionSeven;

    public final TextView titleFourth;

    public final ImageView iconSecondary;

    public final InfoCardHolder infoCard;

    public final RelativeLayout overlayLayout;

    public final LinearLayout sectionEight;

    public final LinearLayout sectionNine;

    public final CardView cardFifth;

    public final LinearLayout sectionTen;

    public final RecyclerView recyclerSixth;

    public final PoweredByHolder poweredBy;

    public final LinearLayout sectionEleven;

    public final RecyclerView recyclerSeventh;

    public final ImageView iconTertiary;

    public final CardView cardSixth;

    public final RecyclerView recyclerEighth;

    public final CardView cardSeventh;

    public final TextView titleFifth;

    public final TextView titleSixth;

    /**
     * Typed as the library's SliderView. bind's findViewById call takes that type from the
     * parameter, so a view of another class at R.id.sliderBanner throws ClassCastException while
     * bind runs.
     */
    public final SliderView sliderBanner;

    public final LinearLayout sectionTwelve;

    /**
     * Like every holder field, created with new inside bind, so each bind call makes fresh holder
     * objects even when given the same root.
     */
    public final HeaderHolder headerHolder;

    public final CardView cardEighth;

    public final TestimonialSliderHolder testimonialSlider;

    public final TestimonialDisplayHolder testimonialDisplay;

    public final RecyclerView recyclerNinth;

    public final TextView titleSeventh;

    public final TextView titleEighth;

    public final TextView titleNinth;

    public final OfferSliderHolder offerSlider;

    public final TextView titleTenth;

    public final CardView cardEleven;

    public final CardView cardTwelve;

    public final CardView cardFooter;

    public final LinearLayout mainLayout;

    public final LinearLayout testPassLayout;

    /** Scrolls the sections; a scroll far enough down shows the guide to the featured courses. */
    public final ScrollView scrollView;

    /**
     * Fifty-nine positional parameters, many sharing a type: nine RecyclerViews, eleven CardViews,
     * ten title TextViews, three ImageViews and fifteen LinearLayouts counting rootLayout.
     * Swapping two arguments of the same type compiles and only shows at runtime, as the wrong
     * view being bound. Within each type the numbered names run in parameter order, for example
     * recyclerPrimary through recyclerNinth. A new view of an existing type should keep that
     * numbering, so position can still be read from the name.
     */
    public HomeFragmentBinding(
        LinearLayout rootLayout,
        LinearLayout sectionOne,
        RecyclerView recyclerPrimary,
        CardView cardPrimary,
        BannerCardsHolder bannerCards,
        CardView cardSecondary,
        CardView cardTertiary,
        TextView titleFirst,
        CardView cardQuaternary,
        LinearLayout sectionTwo,
        FrameLayout frameOverlay,
        ImageView iconPrimary,
        LinearLayout sectionThree,
        RecyclerView recyclerSecondary,
        LinearLayout sectionFour,
        RecyclerView recyclerTertiary,
        TextView titleSecond,
        LinearLayout sectionFive,
        RecyclerView recyclerFourth,
        LinearLayout sectionSix,
        RecyclerView recyclerFifth,
        TextView titleThird,
        LinearLayout sectionSeven,
        TextView titleFourth,
        ImageView iconSecondary,
        InfoCardHolder infoCard,
        RelativeLayout overlayLayout,
        LinearLayout sectionEight,
        LinearLayout sectionNine,
        CardView cardFifth,
        LinearLayout sectionTen,
        RecyclerView recyclerSixth,
        PoweredByHolder poweredBy,
        LinearLayout sectionEleven,
        RecyclerView recyclerSeventh,
        ImageView iconTertiary,
        CardView cardSixth,
        RecyclerView recyclerEighth,
        CardView cardSeventh,
        TextView titleFifth,
        TextView titleSixth,
        SliderView sliderBanner,
        LinearLayout sectionTwelve,
        HeaderHolder headerHolder,
        CardView cardEighth,
        TestimonialSliderHolder testimonialSlider,
        TestimonialDisplayHolder testimonialDisplay,
        RecyclerView recyclerNinth,
        TextView titleSeventh,
        TextView titleEighth,
        TextView titleNinth,
        OfferSliderHolder offerSlider,
        TextView titleTenth,
        CardView cardEleven,
        CardView cardTwelve,
        CardView cardFooter,
        LinearLayout mainLayout,
        LinearLayout testPassLayout,
        ScrollView scrollView
    ) {
        // Each assignment copies the parameter of the same name. A new view needs four edits kept
        // in step: the field, the parameter, this assignment and the argument in bind, all at the
        // same position.
        this.rootLayout = rootLayout;
        this.sectionOne = sectionOne;
        this.recyclerPrimary = recyclerPrimary;
        this.cardPrimary = cardPrimary;
        this.bannerCards = bannerCards;
        this.cardSecondary = cardSecondary;
        this.cardTertiary = cardTertiary;
        this.titleFirst = titleFirst;
        this.cardQuaternary = cardQuaternary;
        this.sectionTwo = sectionTwo;
        this.frameOverlay = frameOverlay;
        this.iconPrimary = iconPrimary;
        this.sectionThree = sectionThree;
        this.recyclerSecondary = recyclerSecondary;
        this.sectionFour = sectionFour;
        this.recyclerTertiary = recyclerTertiary;
        this.titleSecond = titleSecond;
        this.sectionFive = sectionFive;
        this.recyclerFourth = recyclerFourth;
        this.sectionSix = sectionSix;
        this.recyclerFifth = recyclerFifth;
        this.titleThird = titleThird;
        this.sectionSeven = sectionSeven;
        this.titleFourth = titleFourth;
        this.iconSecondary = iconSecondary;
        this.infoCard = infoCard;
        this.overlayLayout = overlayLayout;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.cardFifth = cardFifth;
        this.sectionTen = sectionTen;
        this.recyclerSixth = recyclerSixth;
        this.poweredBy = poweredBy;
        this.sectionEleven = sectionEleven;
        this.recyclerSeventh = recyclerSeventh;
        this.iconTertiary = iconTertiary;
        this.cardSixth = cardSixth;
        this.recyclerEighth = recyclerEighth;
        this.cardSeventh = cardSeventh;
        this.titleFifth = titleFifth;
        this.titleSixth = titleSixth;
        this.sliderBanner = sliderBanner;
        this.sectionTwelve = sectionTwelve;
        this.headerHolder = headerHolder;
        this.cardEighth = cardEighth;
        this.testimonialSlider = testimonialSlider;
        this.testimonialDisplay = testimonialDisplay;
        this.recyclerNinth = recyclerNinth;
        this.titleSeventh = titleSeventh;
        this.titleEighth = titleEighth;
        this.titleNinth = titleNinth;
        this.offerSlider = offerSlider;
        this.titleTenth = titleTenth;
        this.cardEleven = cardEleven;
        this.cardTwelve = cardTwelve;
        this.cardFooter = cardFooter;
        this.mainLayout = mainLayout;
        this.testPassLayout = testPassLayout;
        this.scrollView = scrollView;
    }

    /**
     * Returns the same LinearLayout that bind received as root, not a copy, so changes made
     * through it show in the live layout.
     */
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates against parent but never lets the inflater attach, so parent's LayoutParams type is
     * used for the root's layout_ attributes and attaching, when asked, is done afterwards by
     * addView. With attachToParent true, parent must be non-null, because addView on null throws
     * NullPointerException. With parent null and attachToParent false, the root comes back
     * detached and without LayoutParams.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // bind depends on this layout's ids, so inflating any other layout here would leave fields
        // null or make casts fail.
        View root = inflater.inflate(R.layout.fragment_home_new_ui, parent, false);
        if (attachToParent) {
            // The one-argument addView appends root after parent's existing children and keeps the
            // LayoutParams set during inflation.
            parent.addView(root);
        }
        // bind does the lookups in both cases, so the resulting binding is the same whether or not
        // root was attached.
        return bind(root);
    }

    /** root must be fragment_home_new_ui's root. */
    public static HomeFragmentBinding bind(View root) {
        // Arguments must keep the constructor's exact order. For example, the fifth argument, the
        // new BannerCardsHolder, lands in bannerCards, the fifth parameter, and inserting a view
        // before it shifts every later one. findViewById searches root's subtree and returns null
        // for an id not found there. bind passes such nulls on without a check, so the field, or
        // the argument handed to a holder, is null and no exception is thrown here. The root cast
        // throws ClassCastException if root is not a LinearLayout.
        return new HomeFragmentBinding(
            (LinearLayout) root,
            root.findViewById(R.id.sectionOne),
            root.findViewById(R.id.recyclerPrimary),
            root.findViewById(R.id.cardPrimary),
            new BannerCardsHolder(root.findViewById(R.id.bannerCards)),
            root.findViewById(R.id.cardSecondary),
            root.findViewById(R.id.cardTertiary),
            root.findViewById(R.id.titleFirst),
            root.findViewById(R.id.cardQuaternary),
            root.findViewById(R.id.sectionTwo),
            root.findViewById(R.id.frameOverlay),
            root.findViewById(R.id.iconPrimary),
            root.findViewById(R.id.sectionThree),
            root.findViewById(R.id.recyclerSecondary),
            root.findViewById(R.id.sectionFour),
            root.findViewById(R.id.recyclerTertiary),
            root.findViewById(R.id.titleSecond),
            root.findViewById(R.id.sectionFive),
            root.findViewById(R.id.recyclerFourth),
            root.findViewById(R.id.sectionSix),
            root.findViewById(R.id.recyclerFifth),
            root.findViewById(R.id.titleThird),
            root.findViewById(R.id.sectionSeven),
            root.findViewById(R.id.titleFourth),
            root.findViewById(R.id.iconSecondary),
            new InfoCardHolder(root.findViewById(R.id.infoCard)),
            root.findViewById(R.id.overlayLayout),
            root.findViewById(R.id.sectionEight),
            root.findViewById(R.id.sectionNine),
            root.findViewById(R.id.cardFifth),
            root.findViewById(R.id.sectionTen),
            root.findViewById(R.id.recyclerSixth),
            new PoweredByHolder(root.findViewById(R.id.poweredBy)),
            root.findViewById(R.id.sectionEleven),
            root.findViewById(R.id.recyclerSeventh),
            root.findViewById(R.id.iconTertiary),
            root.findViewById(R.id.cardSixth),
            root.findViewById(R.id.recyclerEighth),
            root.findViewById(R.id.cardSeventh),
            root.findViewById(R.id.titleFifth),
            root.findViewById(R.id.titleSixth),
            root.findViewById(R.id.sliderBanner),
            root.findViewById(R.id.sectionTwelve),
            new HeaderHolder(root.findViewById(R.id.headerHolder)),
            root.findViewById(R.id.cardEighth),
            new TestimonialSliderHolder(root.findViewById(R.id.testimonialSlider)),
            new TestimonialDisplayHolder(root.findViewById(R.id.testimonialDisplay)),
            root.findViewById(R.id.recyclerNinth),
            root.findViewById(R.id.titleSeventh),
            root.findViewById(R.id.titleEighth),
            root.findViewById(R.id.titleNinth),
            new OfferSliderHolder(root.findViewById(R.id.offerSlider)),
            root.findViewById(R.id.titleTenth),
            root.findViewById(R.id.cardEleven),
            root.findViewById(R.id.cardTwelve),
            root.findViewById(R.id.cardFooter),
            root.findViewById(R.id.mainLayout),
            root.findViewById(R.id.testPassLayout),
            root.findViewById(R.id.scrollView)
        );
    }
}
