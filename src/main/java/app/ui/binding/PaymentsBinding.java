package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.R;

/** Holds the views of the payment sheet (payments): the coupon's result. */
public final class PaymentsBinding {

    private final LinearLayout root;
    public final TextView couponMessage;

    private PaymentsBinding(LinearLayout root, TextView couponMessage) {
        this.root = root;
        this.couponMessage = couponMessage;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Inflates without a parent; the payment dialog attaches the root. */
    public static PaymentsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.payments, null, false));
    }

    public static PaymentsBinding bind(View root) {
        return new PaymentsBinding((LinearLayout) root, root.findViewById(R.id.couponMessage));
    }
}
