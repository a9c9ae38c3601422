package com.razorpay;

/** Stand-in for Razorpay's checkout answer (see Checkout): the activity that opens a checkout implements it. */
public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String description);
}
