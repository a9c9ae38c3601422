/*
 * Holds the views of a playback control panel as final fields set once by the constructor: play,
 * next, shuffle, repeat, volume, mute and close icons, a seek bar, time, title and artist texts,
 * and several holders and layouts. Fields are declared in a different order from the constructor's
 * parameters, so arguments must follow the parameter list, not the field list.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import holder.ControlHolder;
import toolbar.ToolbarInclude;

public final class PlayerControlsBinding {
    public final LinearLayout rootLayout;

    public final ImageView nextIcon;

    public final ImageView closeIcon;

    public final ControlHolder dataHolder;

    public final ImageView repeatIcon;

    public final ImageView muteIcon;

    public final ImageView playIcon;

    public final ProgressHolder progressHolder;

    public final LinearLayout controlsLayout;

    public final TextView currentTimeText;

    public final LinearLayout footerLayout;

    public final LinearLayout volumeLayout;

    public final ToolbarInclude contentHolder;

    public final com.google.android.gms.common.internal.u_2 hostView;

    public final TextView artistText;

    public final LinearLayout buttonLayout;

    public final StateHolder stateHolder;

    public final AppCompatSeekBar seekBar;

    public final TextView totalTimeText;

    public final TextView titleText;

    public final ImageView shuffleIcon;

    public final ImageView volumeIcon;

    /**
     * Twenty-two positional parameters, of which seven ImageViews, four TextViews and five
     * LinearLayouts (counting rootLayout) share types. Swapping two of the same type compiles and
     * only shows as a wrong icon or text at runtime. For example, playIcon and nextIcon sit
     * seventh and eighth, and currentTimeText and totalTimeText fifth and sixth.
     */
    public PlayerControlsBinding(
        LinearLayout rootLayout,
        ProgressHolder progressHolder,
        com.google.android.gms.common.internal.u_2 hostView,
        LinearLayout controlsLayout,
        TextView currentTimeText,
        TextView totalTimeText,
        ImageView playIcon,
        ImageView nextIcon,
        StateHolder stateHolder,
        ControlHolder dataHolder,
        LinearLayout buttonLayout,
        ImageView shuffleIcon,
        ImageView repeatIcon,
        LinearLayout volumeLayout,
        ImageView volumeIcon,
        ImageView muteIcon,
        AppCompatSeekBar seekBar,
        ImageView closeIcon,
        TextView titleText,
        LinearLayout footerLayout,
        TextView artistText,
        ToolbarInclude contentHolder
    ) {
        // Assignments follow parameter order, not field declaration order, one per parameter.
        this.rootLayout = rootLayout;
        this.progressHolder = progressHolder;
        this.hostView = hostView;
        this.controlsLayout = controlsLayout;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.playIcon = playIcon;
        this.nextIcon = nextIcon;
        this.stateHolder = stateHolder;
        this.dataHolder = dataHolder;
        this.buttonLayout = buttonLayout;
        this.shuffleIcon = shuffleIcon;
        this.repeatIcon = repeatIcon;
        this.volumeLayout = volumeLayout;
        this.volumeIcon = volumeIcon;
        this.muteIcon = muteIcon;
        this.seekBar = seekBar;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.artistText = artistText;
        this.contentHolder = contentHolder;
    }
}
