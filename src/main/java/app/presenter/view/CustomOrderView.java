/*
 * Starts payment from a custom order model and signals payment success or QR code creation.
 */
package app.presenter.view;

import com.tornevo.core.model.CustomOrderModel;

public interface CustomOrderView extends BaseView {
    void startPayment(CustomOrderModel data);
    void paymentSuccessful();
    void qrCodeCreated();
}
