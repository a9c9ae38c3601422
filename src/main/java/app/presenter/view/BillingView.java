/*
 * Receives billing messages and a payment outcome flag with an id, and does not extend BaseView.
 */
package app.presenter.view;

public interface BillingView {
    void playBillingMessage(String message);
    void playBillingPaymentStatus(boolean success, String id);
}
