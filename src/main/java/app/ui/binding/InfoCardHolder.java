package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.R;

/** The new home screen's info card and its text (HomeFragmentBinding.infoCard). */
public final class InfoCardHolder {
    public final CardView card;
    public final TextView text;

    /** root is the card, R.id.infoCard. */
    InfoCardHolder(View root) {
        card = (CardView) root;
        text = root.findViewById(R.id.infoCardText);
    }
}
