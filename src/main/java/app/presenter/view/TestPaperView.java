/*
 * Mixes callbacks with queries. It selects a test paper, asks for and receives attempt counts
 * (success carries a loadUi flag, failure does not), sets a title model with a permission flag,
 * and sets a test mode. It also answers whether a matching test paper is present and returns it.
 */
package app.presenter.view;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;

public interface TestPaperView extends BaseView {
    void selectTestTitle(TestPaperModel data);
    void getTestAttemptsCount(TestPaperModel data, boolean loadUi);
    void testAttemptCountSuccess(TestPaperModel data, boolean loadUi);
    void testAttemptCountFailure(TestPaperModel data);
    void setTestTitleModel(TestTitleModel data, boolean needPermission);
    void setTestMode(int mode);
    boolean isTestPaperPresent(TestPaperModel data);
    TestPaperModel getTestPaperPresent(TestPaperModel data);
}
