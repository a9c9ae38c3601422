/*
 * Receives a user's rank item and an OMR model for the result, sets up the UI, reports
 * report-generation errors, closes, and moves to a test with an origin flag.
 */
package app.presenter.view;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.UserRankItem;

public interface TestOmrView extends BaseView {
    void setUserRankDetails(UserRankItem data);
    void moveToResult(TestOmrModel data);
    void setUi();
    void errorGeneratingReport();
    void close();
    void moveToTest(boolean fromOmrActivity);
}
