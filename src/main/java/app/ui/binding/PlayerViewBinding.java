/*
 * Holds the single ExoPlayer StyledPlayerView from a LinearLayout-rooted layout, assigned once in
 * the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayerViewBinding {
    public final StyledPlayerView playerView;

    public PlayerViewBinding(LinearLayout rootView, StyledPlayerView playerView) {
        this.playerView = playerView;
    }
}
