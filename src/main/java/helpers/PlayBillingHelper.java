package helpers;

import com.android.billingclient.api.BillingClient;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.CustomOrderModel;

import app.presenter.view.BillingView;

/**
 * Google Play billing for an activity's purchases, reporting to its BillingView: the app's own
 * helper over Play's BillingClient, which here is a stand-in (stubs/android) that answers every
 * purchase unpaid. An app installed from Google Play pays through it, as Play's rules ask.
 */
public class PlayBillingHelper {

    /** The installer name of Google Play. */
    private static final String PLAY_STORE = "com.android.vending";

    private final CustomAppCompatActivity activity;
    private final BillingView billingView;
    private final BillingClient billingClient;

    public PlayBillingHelper(CustomAppCompatActivity activity, BillingView billingView) {
        this.activity = activity;
        this.billingView = billingView;
        this.billingClient = new BillingClient(this::onPurchasesUpdated);
    }

    /** Whether the app was installed from Google Play, so that its purchases go through Play billing. */
    @SuppressWarnings("deprecation")
    public boolean isPlayInstall() {
        return PLAY_STORE.equals(activity.getPackageManager().getInstallerPackageName(activity.getPackageName()));
    }

    /** Buys the order's item (its Play product) through Play; the BillingView gets the payment status. */
    public void purchase(CustomOrderModel order) {
        billingClient.launchBillingFlow(activity, order.getItemId());
    }

    /** A completed purchase reports success with its token; any other answer, the payment not completed. */
    private void onPurchasesUpdated(int responseCode, String purchaseToken) {
        if (responseCode == BillingClient.OK) {
            billingView.playBillingPaymentStatus(true, purchaseToken);
        } else {
            billingView.playBillingPaymentStatus(false, "Payment not completed");
        }
    }
}
