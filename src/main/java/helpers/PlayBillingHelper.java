package helpers;

import com.tornevo.core.activity.CustomAppCompatActivity;

import app.presenter.view.BillingView;

/**
 * Google Play billing for an activity's purchases, reporting to its BillingView. Play billing is
 * not part of the app yet: the payment flow holds this helper, and nothing is bought through it.
 */
public class PlayBillingHelper {

    private final CustomAppCompatActivity activity;
    private final BillingView billingView;

    public PlayBillingHelper(CustomAppCompatActivity activity, BillingView billingView) {
        this.activity = activity;
        this.billingView = billingView;
    }
}
