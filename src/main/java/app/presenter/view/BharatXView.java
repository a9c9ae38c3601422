/*
 * Receives a transaction's status text and the data model of a newly created transaction.
 */
package app.presenter.view;

import com.tornevo.core.model.BharatXDataModel;

public interface BharatXView extends BaseView {

    void transactionStatus(String status);
    void transactionCreated(BharatXDataModel data);
}
