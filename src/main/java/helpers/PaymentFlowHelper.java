package helpers;

import android.content.Context;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.presenter.view.CouponView;
import app.presenter.view.CustomOrderView;
import app.ui.binding.PaymentsBinding;

/**
 * Takes a purchase from the payment dialog to the payment: the screens hand it the item and the
 * views that the coupon check and the order report to. The payment flow is not part of the app
 * yet: no dialog opens and nothing is bought, so every item stays unpaid.
 */
public class PaymentFlowHelper {

    private final Context context;
    private final PlayBillingHelper playBillingHelper;

    public PaymentFlowHelper(Context context, PlayBillingHelper playBillingHelper) {
        this.context = context;
        this.playBillingHelper = playBillingHelper;
    }

    /** Would show the payment dialog for the item; does nothing until the payment flow exists. */
    public void showPaymentDialog(PaymentsBinding binding, DialogPaymentModel model, CustomPaymentViewModel viewModel,
            CouponView couponView, CustomOrderView orderView, Runnable onDismiss) {
    }
}
