/*
 * Receives test pass subscriptions as one data model.
 */
package app.presenter.view;

import com.tornevo.core.model.TestPassSubscriptionDataModel;

public interface TestPassView extends BaseView {
    void setTestPassSubscriptions(TestPassSubscriptionDataModel data);
}
