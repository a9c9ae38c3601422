package helpers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.presenter.view.CouponView;
import app.presenter.view.CustomOrderView;
import app.ui.binding.PaymentsBinding;

/**
 * Takes a purchase from the payment dialog to the payment: the screens hand it the item and the
 * views that the coupon check and the order report to. The dialog shows the item's title and
 * prices, a coupon field (unless the item turns coupons off) and a pay button; paying creates the
 * order, which the view model hands to the free purchase, Play billing or the view's checkout.
 */
public class PaymentFlowHelper {

    private final Context context;
    private final PlayBillingHelper playBillingHelper;

    public PaymentFlowHelper(Context context, PlayBillingHelper playBillingHelper) {
        this.context = context;
        this.playBillingHelper = playBillingHelper;
    }

    /**
     * Shows the payment dialog for the item on the binding. Apply sends the coupon to the view
     * model with the offer price (couponView shows the wait and the result); pay closes the
     * dialog and creates the order. onDismiss, when given, runs when the dialog closes.
     */
    public void showPaymentDialog(PaymentsBinding binding, DialogPaymentModel model, CustomPaymentViewModel viewModel,
            CouponView couponView, CustomOrderView orderView, Runnable onDismiss) {
        binding.title.setText(model.getTitle());
        binding.offerPrice.setText("\u20B9" + model.getOfferPrice());
        binding.price.setText("\u20B9" + model.getPrice());
        binding.price.setPaintFlags(binding.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.priceKicker.setText(model.getPriceKicker());
        binding.couponLayout.setVisibility("1".equals(model.getDisableDiscountCode()) ? View.GONE : View.VISIBLE);
        viewModel.clearDiscount();

        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        if (onDismiss != null) {
            dialog.setOnDismissListener(d -> onDismiss.run());
        }
        binding.applyCoupon.setOnClickListener(v -> {
            couponView.showDialog();
            viewModel.applyCoupon(couponView, new DiscountRequestModel(binding.couponCode.getText().toString().trim(), model.getOfferPrice()));
        });
        binding.payButton.setOnClickListener(v -> {
            dialog.dismiss();
            orderView.showPleaseWaitDialog();
            viewModel.createOrder(orderView, model, playBillingHelper);
        });
        dialog.show();
    }
}
