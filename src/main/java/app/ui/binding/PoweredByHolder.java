package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

/** The new home screen's "powered by" strip (HomeFragmentBinding.poweredBy). */
public final class PoweredByHolder {
    public final LinearLayout content;

    /** root is the strip, R.id.poweredBy. */
    PoweredByHolder(View root) {
        content = (LinearLayout) root;
    }
}
