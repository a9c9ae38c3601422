/*
 * Finds the social header's views once, by id, under the header's own root, so the home screen can
 * fill either the links list with its heading or the row of icons. The constructor is
 * package-private, so only code in this package builds a holder. Each lookup searches only inside
 * the header, so ids used elsewhere on the screen don't clash with these, and an id missing from
 * the header leaves its field null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * The new home screen's social header (HomeFragmentBinding.headerHolder): the configuration's
 * links in a list under a heading, or the app's own row of icons.
 */
public final class HeaderHolder {
    public final LinearLayout rootLayout;
    public final TextView socialHeader;
    public final RecyclerView socialLinksList;
    public final LinearLayout socialIconsLayout;
    public final ImageView facebookIcon;
    public final ImageView youtubeIcon;
    public final ImageView instagramIcon;
    public final ImageView telegramIcon;
    public final ImageView callIcon;
    public final ImageView whatsappIcon;
    public final ImageView playStoreIcon;
    public final ImageView shareIcon;
    public final ImageView twitterIcon;
    public final ImageView gmailIcon;

    /** root is the header's own layout, R.id.headerHolder. */
    HeaderHolder(View root) {
        // A root that is not a LinearLayout throws ClassCastException here, before any lookup is
        // made.
        rootLayout = (LinearLayout) root;
        socialHeader = root.findViewById(R.id.socialHeader);
        socialLinksList = root.findViewById(R.id.socialLinksList);
        socialIconsLayout = root.findViewById(R.id.socialIconsLayout);
        facebookIcon = root.findViewById(R.id.facebookIcon);
        youtubeIcon = root.findViewById(R.id.youtubeIcon);
        instagramIcon = root.findViewById(R.id.instagramIcon);
        telegramIcon = root.findViewById(R.id.telegramIcon);
        callIcon = root.findViewById(R.id.callIcon);
        whatsappIcon = root.findViewById(R.id.whatsappIcon);
        playStoreIcon = root.findViewById(R.id.playStoreIcon);
        shareIcon = root.findViewById(R.id.shareIcon);
        twitterIcon = root.findViewById(R.id.twitterIcon);
        gmailIcon = root.findViewById(R.id.gmailIcon);
    }
}
