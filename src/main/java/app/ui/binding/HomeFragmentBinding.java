package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import content.ContentHolder;
import holder.DataHolder;
import status.StatusHolder;

/**
 * Holds every view of the home screen layout, with one final field for each constructor argument
 * after rootLayout.
 */
public final class HomeFragmentBinding {
    /**
     * Fields are declared in the same order as the constructor parameters, which keeps the two
     * lists easy to compare.
     */
    public final LinearLayout sectionOne;

    public final RecyclerView recyclerPrimary;

    public final CardView cardPrimary;

    public final ContentHolder contentHolder;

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

    public final com.google.android.material.internal.I_2 menuBar;

    public final RelativeLayout overlayLayout;

    public final LinearLayout sectionEight;

    public final LinearLayout sectionNine;

    public final CardView cardFifth;

    public final LinearLayout sectionTen;

    public final RecyclerView recyclerSixth;

    public final com.google.android.material.appbar.a_2 appBarLayout;

    public final LinearLayout sectionEleven;

    public final RecyclerView recyclerSeventh;

    public final ImageView iconTertiary;

    public final CardView cardSixth;

    public final RecyclerView recyclerEighth;

    public final CardView cardSeventh;

    public final TextView titleFifth;

    public final TextView titleSixth;

    public final SliderView sliderBanner;

    public final LinearLayout sectionTwelve;

    public final HeaderHolder headerHolder;

    public final CardView cardEighth;

    public final com.google.android.gms.common.internal.u_2 hostView;

    public final DataHolder dataHolder;

    public final RecyclerView recyclerNinth;

    public final TextView titleSeventh;

    public final TextView titleEighth;

    public final TextView titleNinth;

    public final StatusHolder statusHolder;

    public final TextView titleTenth;

    /**
     * Fifty-three positional parameters, many sharing a type: nine RecyclerViews, eight CardViews,
     * ten title TextViews, three ImageViews and thirteen LinearLayouts counting rootLayout.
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
        ContentHolder contentHolder,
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
        com.google.android.material.internal.I_2 menuBar,
        RelativeLayout overlayLayout,
        LinearLayout sectionEight,
        LinearLayout sectionNine,
        CardView cardFifth,
        LinearLayout sectionTen,
        RecyclerView recyclerSixth,
        com.google.android.material.appbar.a_2 appBarLayout,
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
        com.google.android.gms.common.internal.u_2 hostView,
        DataHolder dataHolder,
        RecyclerView recyclerNinth,
        TextView titleSeventh,
        TextView titleEighth,
        TextView titleNinth,
        StatusHolder statusHolder,
        TextView titleTenth
    ) {
        // Assignments follow the parameter list one to one. A missed or swapped field stands out
        // when read line by line against the signature above.
        this.sectionOne = sectionOne;
        this.recyclerPrimary = recyclerPrimary;
        this.cardPrimary = cardPrimary;
        this.contentHolder = contentHolder;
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
        this.menuBar = menuBar;
        this.overlayLayout = overlayLayout;
        this.sectionEight = sectionEight;
        this.sectionNine = sectionNine;
        this.cardFifth = cardFifth;
        this.sectionTen = sectionTen;
        this.recyclerSixth = recyclerSixth;
        this.appBarLayout = appBarLayout;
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
        this.hostView = hostView;
        this.dataHolder = dataHolder;
        this.recyclerNinth = recyclerNinth;
        this.titleSeventh = titleSeventh;
        this.titleEighth = titleEighth;
        this.titleNinth = titleNinth;
        this.statusHolder = statusHolder;
        this.titleTenth = titleTenth;
    }
}
