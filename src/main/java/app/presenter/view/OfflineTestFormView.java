/*
 * Receives an offline test form model through showPayment, or a posted-successfully signal.
 */
package app.presenter.view;

import com.tornevo.core.model.OfflineTestFormModel;

public interface OfflineTestFormView extends BaseView {
    void showPayment(OfflineTestFormModel data);
    void postedSuccessfully();
}
