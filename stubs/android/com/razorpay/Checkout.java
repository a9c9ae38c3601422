package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Stand-in for Razorpay's checkout (the Razorpay Android SDK, which the registries here do not
 * serve): no payment page opens and no payment can be made. Every checkout answers its activity's
 * PaymentResultListener with onPaymentError(PAYMENT_CANCELED, "Payment not completed"), so the
 * app's own unpaid path runs. Only a test's own call to setPaidForTest makes the next checkout
 * answer onPaymentSuccess.
 */
public class Checkout {

    /** The error code of a payment the user did not complete. */
    public static final int PAYMENT_CANCELED = 0;

    private static String paidPaymentIdForTest;

    /** For tests only: the next checkout answers paid with this payment id (null: unpaid again). */
    public static void setPaidForTest(String paymentId) {
        paidPaymentIdForTest = paymentId;
    }

    /** Opens the checkout for the order in options; the activity, a PaymentResultListener, gets the answer. */
    public void open(Activity activity, JSONObject options) {
        String paymentId = paidPaymentIdForTest;
        paidPaymentIdForTest = null;
        PaymentResultListener listener = (PaymentResultListener) activity;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paymentId != null) {
                listener.onPaymentSuccess(paymentId);
            } else {
                listener.onPaymentError(PAYMENT_CANCELED, "Payment not completed");
            }
        });
    }
}
