/*
 * Receives test statistics as one TestStatsResponse.
 */
package app.presenter.view;

import com.tornevo.core.model.testStats.TestStatsResponse;

public interface TestStatsView extends BaseView {

    void setTestStatsList(TestStatsResponse data);
}
