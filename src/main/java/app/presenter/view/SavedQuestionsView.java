/*
 * Adds a saved-question list callback, a report-error callback and a close callback.
 */
package app.presenter.view;

import java.util.List;

public interface SavedQuestionsView extends BaseView {
    void getSavedQuestions(List savedQuestionModels);
    void errorGeneratingReport();
    void close();
}
