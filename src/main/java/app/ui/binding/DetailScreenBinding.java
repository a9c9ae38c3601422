/*
 * Groups the views of one detail screen as final fields: text labels, layout sections, two
 * RecyclerViews, a WebView, an ImageView, a PlayerView with its play button and containers, and a
 * PageHolder. The constructor copies all thirty-eight arguments into the fields of the same name.
 * It looks nothing up, checks nothing and changes nothing later, so whoever builds the binding
 * must already have found every view.
 */
package app.ui.binding;

import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public final class DetailScreenBinding {
    public final LinearLayout rootView;

    public final LinearLayout sectionA;

    public final TextView durationText;

    public final LinearLayout headerLayout;

    public final TextView labelOne;

    public final WebView webView;

    public final TextView descriptionText;

    public final TextView labelTwo;

    public final LinearLayout bottomLayout;

    public final RecyclerView itemsList;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView tagText;

    public final TextView titleText;

    public final TextView labelThree;

    public final LinearLayout cardLayout;

    public final ConstraintLayout contentLayout;

    public final PageHolder pageHolder;

    public final TextView labelFour;

    public final TextView captionText;

    public final RecyclerView reviewsList;

    public final LinearLayout footerLayout;

    public final ImageButton playButton;

    public final RelativeLayout overlayLayout;

    public final PlayerView playerView;

    public final TextView noteText;

    public final LinearLayout actionsLayout;

    public final LinearLayout sectionB;

    public final LinearLayout sectionC;

    public final TextView ratingText;

    public final LinearLayout sectionD;

    public final LinearLayout sectionE;

    public final TextView priceText;

    public final ImageView imageView;

    public final TextView labelFive;

    public final LinearLayout sectionF;

    public final LinearLayout sectionG;

    public final RelativeLayout playerContainer;

    /**
     * Fifteen TextViews and thirteen LinearLayouts, counting rootView, share a type each, so two
     * swapped arguments of either type compile and only show as the wrong view on screen. The same
     * holds for the two RecyclerViews, itemsList and reviewsList, and the two RelativeLayouts,
     * overlayLayout and playerContainer, whose positions are far apart in the list.
     */
    public DetailScreenBinding(
        LinearLayout rootView,
        LinearLayout sectionA,
        TextView durationText,
        LinearLayout headerLayout,
        TextView labelOne,
        WebView webView,
        TextView descriptionText,
        TextView labelTwo,
        LinearLayout bottomLayout,
        RecyclerView itemsList,
        TextView subtitleText,
        TextView dateText,
        TextView tagText,
        TextView titleText,
        TextView labelThree,
        LinearLayout cardLayout,
        ConstraintLayout contentLayout,
        PageHolder pageHolder,
        TextView labelFour,
        TextView captionText,
        RecyclerView reviewsList,
        LinearLayout footerLayout,
        ImageButton playButton,
        RelativeLayout overlayLayout,
        PlayerView playerView,
        TextView noteText,
        LinearLayout actionsLayout,
        LinearLayout sectionB,
        LinearLayout sectionC,
        TextView ratingText,
        LinearLayout sectionD,
        LinearLayout sectionE,
        TextView priceText,
        ImageView imageView,
        TextView labelFive,
        LinearLayout sectionF,
        LinearLayout sectionG,
        RelativeLayout playerContainer
    ) {
        // Assignments run one to one in parameter order. Adding a view takes a field, a parameter
        // and an assignment, and every caller must pass the new argument at the matching position.
        this.rootView = rootView;
        this.sectionA = sectionA;
        this.durationText = durationText;
        this.headerLayout = headerLayout;
        this.labelOne = labelOne;
        this.webView = webView;
        this.descriptionText = descriptionText;
        this.labelTwo = labelTwo;
        this.bottomLayout = bottomLayout;
        this.itemsList = itemsList;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.tagText = tagText;
        this.titleText = titleText;
        this.labelThree = labelThree;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.pageHolder = pageHolder;
        this.labelFour = labelFour;
        this.captionText = captionText;
        this.reviewsList = reviewsList;
        this.footerLayout = footerLayout;
        this.playButton = playButton;
        this.overlayLayout = overlayLayout;
        this.playerView = playerView;
        this.noteText = noteText;
        this.actionsLayout = actionsLayout;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.ratingText = ratingText;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.priceText = priceText;
        this.imageView = imageView;
        this.labelFive = labelFive;
        this.sectionF = sectionF;
        this.sectionG = sectionG;
        this.playerContainer = playerContainer;
    }
}
