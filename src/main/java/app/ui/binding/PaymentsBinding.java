/*
 * Finds the payment sheet's views once, by id, under a LinearLayout root, and keeps them in final
 * fields. inflate builds the layout and passes it to bind, which casts the root, and the private
 * constructor does every lookup, so an instance can only come from inflate or bind. An id missing
 * from the layout leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.R;

/** Holds the views of the payment sheet (payments): title, prices, coupon field and result, pay button. */
public final class PaymentsBinding {

    private final LinearLayout root;
    public final TextView title;
    public final TextView offerPrice;
    public final TextView price;
    public final TextView priceKicker;
    public final LinearLayout couponLayout;
    public final EditText couponCode;
    public final Button applyCoupon;
    public final TextView couponMessage;
    public final Button payButton;

    private PaymentsBinding(LinearLayout root) {
        this.root = root;
        this.title = root.findViewById(R.id.paymentTitle);
        this.offerPrice = root.findViewById(R.id.paymentOfferPrice);
        this.price = root.findViewById(R.id.paymentPrice);
        this.priceKicker = root.findViewById(R.id.paymentPriceKicker);
        this.couponLayout = root.findViewById(R.id.couponLayout);
        this.couponCode = root.findViewById(R.id.couponCode);
        this.applyCoupon = root.findViewById(R.id.applyCoupon);
        this.couponMessage = root.findViewById(R.id.couponMessage);
        this.payButton = root.findViewById(R.id.payButton);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Inflates without a parent; the payment dialog attaches the root. */
    public static PaymentsBinding inflate(LayoutInflater inflater) {
        // With a null parent the view comes back unattached, and its root gets no LayoutParams
        // from a parent until it is added to one.
        return bind(inflater.inflate(R.layout.payments, null, false));
    }

    public static PaymentsBinding bind(View root) {
        // A root that is not a LinearLayout throws ClassCastException before any lookup is made.
        return new PaymentsBinding((LinearLayout) root);
    }
}
