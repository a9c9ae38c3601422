/*
 * Receives featured discounts and clicks on one discount model, and does not extend BaseView.
 */
package app.presenter.view;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

public interface FeaturedDiscountView {
    void setFeaturedDiscounts(List data);
    void discountOnClick(FeaturedDiscountDataModel data);
}
