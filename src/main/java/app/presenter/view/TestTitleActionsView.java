/*
 * Collects the callbacks for a test title list. Titles arrive for live use, or as three lists for
 * papers, subjective tests and titles. It also receives loading and no-connection states, series
 * or quiz series models through the overloaded setView, and attempt-count results, and answers
 * presence lookups for test papers and subjective attempts.
 */
package app.presenter.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestTitleActionsView extends BaseView {
    void setTestTitleForLive(List data);
    void setTestTitle(List testPaperTitle, List testSubjectiveTitle, List testTitle);
    void loadingData(boolean isLoading);
    void setLayoutForNoConnection();
    void setView(TestSeriesModel data);
    void selectTestTitle(TestTitleModel data);
    void setTestMode(int mode);
    void getTestAttemptsCount(TestTitleModel data, boolean loadUi);
    void testAttemptCountSuccess(TestTitleModel data, boolean loadUi);
    void testAttemptCountFailure(TestTitleModel data);
    void moveToTestSubjective(TestSubjectiveModel data);
    void isAdmitCardAvailable(boolean available, String url);
    void moveToTestSubjectiveNewUi(TestSubjectiveModel data, String testSubjectiveId);
    /**
     * Returns a TestSubjectiveAttemptModel rather than the TestSubjectiveModel it is given.
     */
    TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel data);
    boolean isTestSubjectivePresent(TestSubjectiveModel data);
    boolean isTestPaperPresent(TestTitleModel data);
    TestPaperModel getTestPaperPresent(TestTitleModel data);
    /**
     * Overloads the setView taking TestSeriesModel, so a bare null argument fails to compile as
     * ambiguous.
     */
    void setView(QuizTestSeriesDataModel data);
}
