package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.R;
import com.tornevo.core.config.AppConfig;
import com.tornevo.core.fragment.LoginManager;
import com.tornevo.core.fragment.MainHomeFragment;
import com.tornevo.core.fragment.NewUIHomeFragment;
import com.tornevo.core.fragment.SettingsInterface;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.utils.ProgressLoader;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.SettingViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.presenter.view.BaseView;
import logging.ErrorLogger;

/**
 * The start: fetches the app's configuration through the dashboard's view model, which its
 * fragments share, and hosts the home screen in its fragment container: the new home
 * (NewUIHomeFragment) when the configuration asks for it, else MainHomeFragment.
 */
public class MainActivity extends CustomAppCompatActivity implements BaseView, PaymentResultListener,
        SettingsInterface {

    /** The app's Facebook page, which the home screen's Facebook button opens. */
    public static String FACEBOOK_URL = "https://www.facebook.com/";
    /** The page's id, for the Facebook app's page link. */
    public static String FACEBOOK_PAGE_ID = "";

    private ProgressLoader pleaseWaitDialog;
    /** The order in Razorpay's checkout, whose answer goes to the fragment shown. */
    private CustomOrderModel checkoutOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.INSTANCE.init(this);
        setContentView(R.layout.activity_main);
        // The home is shown once the configuration is there, as it picks which home to show
        new ViewModelProvider(this).get(DashboardViewModel.class).fetchConfiguration(this, this::showHome);
    }

    /**
     * Shows the home the app's configuration asks for (the server's, or the settings file's when
     * the server's can't be had), unless a home shows already: one restored with the activity, or
     * one shown before.
     */
    private void showHome() {
        if (isDestroyed() || getSupportFragmentManager().findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        Fragment home = AppConfig.INSTANCE.isNewUiInHome() ? NewUIHomeFragment.Companion.newInstance(this) : new MainHomeFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, home)
                .commitAllowingStateLoss();
    }

    /** The user switched the app's language (English and Hindi): the screen starts again in it. */
    @Override
    public void toggleLanguage() {
        SettingViewModel settings = new ViewModelProvider(this).get(SettingViewModel.class);
        if ("en".equals(settings.getLanguage())) {
            settings.setLanguage("hi");
        } else if ("hi".equals(settings.getLanguage())) {
            settings.setLanguage("en");
        }
        finish();
        startActivity(getIntent());
    }

    @Override
    public void showPleaseWaitDialog() {
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressLoader(this);
        }
        pleaseWaitDialog.show();
    }

    @Override
    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null) {
            pleaseWaitDialog.dismiss();
        }
    }

    /**
     * The configuration could not be fetched (the code is the action): logged, and the home the
     * settings file asks for is shown.
     */
    @Override
    public void setLayoutForNoResult(String action) {
        dismissPleaseWaitDialog();
        ErrorLogger.log();
        showHome();
    }

    /**
     * Opens Razorpay's checkout (here its stand-in, stubs/android) for the order; its answer comes
     * to onPaymentSuccess or onPaymentError, as the activity is its PaymentResultListener.
     */
    @Override
    public void razorPayCheckout(Activity activity, CustomOrderModel customOrderModel) {
        checkoutOrder = customOrderModel;
        JSONObject options = new JSONObject();
        try {
            options.put("order_id", customOrderModel.getId());
            options.put("amount", customOrderModel.getAmount());
            options.put("currency", customOrderModel.getCurrency());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Checkout().open(activity, options);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        checkoutResult("success", razorpayPaymentId);
    }

    @Override
    public void onPaymentError(int code, String description) {
        checkoutResult("failed", "");
    }

    /** Hands the checkout's result for the order to the fragment shown, which checks it. */
    private void checkoutResult(String result, String paymentId) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof BaseView) {
            ((BaseView) fragment).checkResult(result, paymentId, checkoutOrder.getAmount(), checkoutOrder.getCurrency());
        }
    }

    /** Purchases run in the home fragment, not in the activity: nothing to add here. */
    @Override
    public void addedFreePurchase() {
    }

    /** Checkout results go to the home fragment (checkoutResult), not to the activity. */
    @Override
    public void checkResult(String result, String token, int amount, String currency) {
    }

    /** Purchases run in the home fragment, not in the activity: nothing to start here. */
    @Override
    public void initiateFreePurchase(CourseModel courseModel, String packageId, String packageName) {
    }

    /** Signs the user out. */
    @Override
    public void logout() {
        new LoginManager(getSharedPreferences("app_prefs", MODE_PRIVATE)).logout();
    }
}
