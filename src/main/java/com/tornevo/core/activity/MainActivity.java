package com.tornevo.core.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.config.AppConfig;
import com.tornevo.core.fragment.LoginManager;
import com.tornevo.core.fragment.MainHomeFragment;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.utils.ProgressLoader;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.presenter.view.BaseView;
import logging.ErrorLogger;

/**
 * The start: fetches the app's configuration through the dashboard's view model, which its
 * fragments share, and hosts the home screen in its fragment container.
 */
public class MainActivity extends CustomAppCompatActivity implements BaseView {

    /** The app's Facebook page, which the home screen's Facebook button opens. */
    public static String FACEBOOK_URL = "https://www.facebook.com/";
    /** The page's id, for the Facebook app's page link. */
    public static String FACEBOOK_PAGE_ID = "";

    private ProgressLoader pleaseWaitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.INSTANCE.init(this);
        setContentView(R.layout.activity_main);
        new ViewModelProvider(this).get(DashboardViewModel.class).fetchConfiguration(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new MainHomeFragment())
                    .commit();
        }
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

    /** The configuration could not be fetched (the code is the action): logged. */
    @Override
    public void setLayoutForNoResult(String action) {
        dismissPleaseWaitDialog();
        ErrorLogger.log();
    }

    /** Purchases are not part of the app yet: the order is not checked out. */
    @Override
    public void razorPayCheckout(Activity activity, CustomOrderModel customOrderModel) {
    }

    /** Purchases are not part of the app yet: no free purchase is ever added. */
    @Override
    public void addedFreePurchase() {
    }

    /** Purchases are not part of the app yet: no payment result arrives to check. */
    @Override
    public void checkResult(String result, String token, int amount, String currency) {
    }

    /** Purchases are not part of the app yet: a free purchase is not started. */
    @Override
    public void initiateFreePurchase(CourseModel courseModel, String packageId, String packageName) {
    }

    /** Signs the user out. */
    @Override
    public void logout() {
        new LoginManager(getSharedPreferences("app_prefs", MODE_PRIVATE)).logout();
    }
}
