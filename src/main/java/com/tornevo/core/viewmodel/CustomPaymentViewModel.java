package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

import app.presenter.view.CouponView;
import app.presenter.view.CustomOrderView;
import helpers.PlayBillingHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The payment dialog's view model: applies a coupon to the item's price through the API and
 * creates the order, at the price less the applied coupon's discount, that the payment takes.
 */
public class CustomPaymentViewModel extends CustomViewModel {

    /** The coupon applied in the open payment dialog, or null. */
    private DiscountModel discount;

    public CustomPaymentViewModel(@NonNull Application application) {
        super(application);
    }

    /** A new payment dialog starts without a coupon. */
    public void clearDiscount() {
        discount = null;
    }

    /**
     * Asks the API for the coupon's discount on the price. The view gets the discount, or null
     * when the server refuses the coupon (an answer that is not good); the coupon stays applied
     * for the order only in the first case.
     */
    public void applyCoupon(CouponView view, DiscountRequestModel request) {
        getApi().applyCoupon(request.getCouponCode(), request.getPrice()).enqueue(new Callback<DiscountModel>() {
            @Override
            public void onResponse(@NonNull Call<DiscountModel> call, @NonNull Response<DiscountModel> response) {
                discount = response.isSuccessful() ? response.body() : null;
                view.showCouponMessage(discount, request);
            }

            @Override
            public void onFailure(@NonNull Call<DiscountModel> call, @NonNull Throwable t) {
                handleError(view, TRANSPORT_FAILURE);
            }
        });
    }

    /**
     * Creates the item's order with the applied coupon. Once it is created the wait is over: an
     * order of amount 0 is a free purchase (the view's addedFreePurchase); an app installed from
     * Google Play pays through Play billing; any other goes to the view's startPayment (checkout).
     */
    public void createOrder(CustomOrderView view, DialogPaymentModel model, PlayBillingHelper playBillingHelper) {
        String couponCode = discount == null ? "" : discount.getCouponCode();
        fetch(view, getApi().createOrder(model.getItemId(), model.getItemType().name(), model.getOfferPrice(), couponCode),
                order -> {
                    view.dismissPleaseWaitDialog();
                    if (order.getAmount() == 0) {
                        view.addedFreePurchase();
                    } else if (playBillingHelper.isPlayInstall()) {
                        playBillingHelper.purchase(order);
                    } else {
                        view.startPayment(order);
                    }
                });
    }
}
