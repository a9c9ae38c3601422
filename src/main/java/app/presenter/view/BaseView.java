/*
 * Declares the shared callbacks that most view interfaces here extend. They cover showing and
 * dismissing a wait dialog, free-purchase and checkout hand-offs, payment result checks with an
 * int amount, logout, and a no-result layout keyed by an action string.
 */
package app.presenter.view;

import android.app.Activity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

public interface BaseView {

    void addedFreePurchase();

    void checkResult(String result, String token, int amount, String currency);

    void dismissPleaseWaitDialog();

    void initiateFreePurchase(CourseModel courseModel, String packageId, String packageName);

    void logout();

    void razorPayCheckout(Activity activity, CustomOrderModel customOrderModel);

    void setLayoutForNoResult(String action);

    void showPleaseWaitDialog();
}
