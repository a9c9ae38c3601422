/*
 * Starts payment from an OrderModel, its only callback beyond BaseView.
 */
package app.presenter.view;

import com.tornevo.core.model.OrderModel;

public interface PaymentView extends BaseView {

    void startPayment(OrderModel data);
}
