package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/** The new home screen's "powered by" strip (HomeFragmentBinding.appBarLayout). */
public final class PoweredByHolder {
    public final LinearLayout content;

    /** root is the strip, R.id.appBarLayout. */
    PoweredByHolder(View root) {
        content = (LinearLayout) root;
    }
}
