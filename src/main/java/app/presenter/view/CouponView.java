/*
 * Shows and dismisses a dialog, and receives a coupon result that pairs the discount model with
 * its discount request model.
 */
package app.presenter.view;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

public interface CouponView extends BaseView {
    void showDialog();
    void dismissDialog();
    void showCouponMessage(DiscountModel discountModel, DiscountRequestModel data);
}
