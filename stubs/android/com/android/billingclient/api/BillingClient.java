package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Play Billing's client (Play's billing library, which the registries here do
 * not serve), with only what the app calls: no Play purchase screen opens and nothing can be
 * bought. Every purchase answers the listener with USER_CANCELED and no purchase token (payment
 * not completed), so the app's own unpaid path runs. Only a test's own call to setPaidForTest
 * makes the next purchase answer OK.
 */
public class BillingClient {

    /** The purchase went through. */
    public static final int OK = 0;
    /** The purchase was not completed. */
    public static final int USER_CANCELED = 1;

    /** Gets the answer of each purchase: the response code and, for OK, the purchase token. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, String purchaseToken);
    }

    private static String paidPurchaseTokenForTest;

    private final PurchasesUpdatedListener listener;

    /** For tests only: the next purchase answers OK with this purchase token (null: unpaid again). */
    public static void setPaidForTest(String purchaseToken) {
        paidPurchaseTokenForTest = purchaseToken;
    }

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Starts the Play purchase of the product; the listener gets the answer. */
    public void launchBillingFlow(Activity activity, String productId) {
        String token = paidPurchaseTokenForTest;
        paidPurchaseTokenForTest = null;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPurchasesUpdated(token != null ? OK : USER_CANCELED, token));
    }
}
