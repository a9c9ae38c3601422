/*
 * Adds setters for a test title with a max-attempt flag and for a quiz title. It also adds
 * selection and max-attempt dialog callbacks, each taking an isPackages flag, and a loading flag.
 */
package app.presenter.view;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface TestTitleView2 extends BaseView {
    void setTestTitleModel(TestTitleModel testTitleModel, boolean isAttemptByMax);
    void setQuizTitleModel(QuizTitleModel quizTitleModel);
    void selectTestTitle(TestTitleModel testTitleModel, boolean isPackages);
    void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean isPackages);
    void fetchingData(boolean isLoading);
}
