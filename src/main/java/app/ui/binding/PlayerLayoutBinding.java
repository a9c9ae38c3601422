/*
 * Holds the views of a media player screen rooted at a LinearLayout: buttons, images, text labels,
 * a progress bar and a web view player view. It also holds nested bindings for panels, controls,
 * status, menu, toolbar and overlay. All twenty-eight fields are final and set once by the
 * constructor from the arguments of the same name, with no null checks. Nested bindings expose
 * their own views, so some controls sit one level below this holder.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornevo.core.view.WebViewPlayerView;

import controls.ControlsBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import menus.MenuBinding;
import overlays.OverlayBinding;
import panels.PanelBinding;
import toolbar.ToolbarBinding;

public final class PlayerLayoutBinding {
    public final RelativeLayout overlayLayout;
    /**
     * Same binding type as bottomPanel, so the two are told apart only by field, never by type.
     */
    public final PanelBinding topPanel;
    /**
     * Nested binding; the player bar's own views are reached through its fields.
     */
    public final PlayerBarBinding playerBar;
    public final com.google.android.gms.common.internal.u_2 statusPanel;
    public final CircleImageView coverView;
    public final TextView titleText;
    public final ImageView backImage;
    public final ImageButton forwardButton;
    public final ImageButton rewindButton;
    public final ImageView fullscreenImage;
    public final ImageView settingsImage;
    public final ControlsBinding controls;
    /**
     * Nested binding for the player status area, distinct from the statusPanel view above.
     */
    public final PlayerStatusBinding playerStatus;
    public final PanelBinding bottomPanel;
    public final ImageView lockImage;
    public final ImageView speedImage;
    public final MenuBinding menu;
    public final RelativeLayout bottomBar;
    public final ProgressBar progressBar;
    public final ImageView thumbnailImage;
    public final RelativeLayout contentLayout;
    public final Button playButton;
    public final TextView timeCurrent;
    public final ToolbarBinding toolbar;
    public final TextView timeTotal;
    public final Button retryButton;
    /**
     * Nested overlay binding, separate from the overlayLayout RelativeLayout declared first.
     */
    public final OverlayBinding overlay;
    public final WebViewPlayerView webviewplayer;

    /**
     * Parameters follow the field declaration order, with the root LinearLayout first.
     */
    public PlayerLayoutBinding(LinearLayout rootView, RelativeLayout overlayLayout, PanelBinding topPanel,
            PlayerBarBinding playerBar, com.google.android.gms.common.internal.u_2 statusPanel,
            CircleImageView coverView, TextView titleText, ImageView backImage, ImageButton forwardButton,
            ImageButton rewindButton, ImageView fullscreenImage, ImageView settingsImage, ControlsBinding controls,
            PlayerStatusBinding playerStatus, PanelBinding bottomPanel, ImageView lockImage, ImageView speedImage,
            MenuBinding menu, RelativeLayout bottomBar, ProgressBar progressBar, ImageView thumbnailImage,
            RelativeLayout contentLayout, Button playButton, TextView timeCurrent, ToolbarBinding toolbar,
            TextView timeTotal, Button retryButton, OverlayBinding overlay, WebViewPlayerView webviewplayer) {
        this.overlayLayout = overlayLayout;
        this.topPanel = topPanel;
        this.playerBar = playerBar;
        this.statusPanel = statusPanel;
        this.coverView = coverView;
        this.titleText = titleText;
        this.backImage = backImage;
        this.forwardButton = forwardButton;
        this.rewindButton = rewindButton;
        this.fullscreenImage = fullscreenImage;
        this.settingsImage = settingsImage;
        this.controls = controls;
        this.playerStatus = playerStatus;
        this.bottomPanel = bottomPanel;
        this.lockImage = lockImage;
        this.speedImage = speedImage;
        this.menu = menu;
        this.bottomBar = bottomBar;
        this.progressBar = progressBar;
        this.thumbnailImage = thumbnailImage;
        this.contentLayout = contentLayout;
        this.playButton = playButton;
        this.timeCurrent = timeCurrent;
        this.toolbar = toolbar;
        this.timeTotal = timeTotal;
        this.retryButton = retryButton;
        this.overlay = overlay;
        this.webviewplayer = webviewplayer;
    }
}
