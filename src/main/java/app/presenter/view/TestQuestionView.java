/*
 * Receives question models to show and to clear, moves between sections, toggles the center test
 * and section submit buttons, shows an end dialog, and restarts the question timer.
 */
package app.presenter.view;

import com.tornevo.core.model.TestQuestionModel;

public interface TestQuestionView extends BaseView {
    void showEndDialog();
    void setView(TestQuestionModel data);
    void moveToPreviousSection();
    void moveToNextSection();
    void setCenterTestSubmitVisibility(boolean visible);
    void setCenterSectionSubmitVisibility(boolean visible);
    void clearResponseView(TestQuestionModel data);
    /**
     * Returns an int, while TestTimerView.getRemainingTime returns a long.
     */
    int getRemainingTime();
    void restartQuestionTimer();
}
