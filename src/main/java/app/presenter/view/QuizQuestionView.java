/*
 * Adds callbacks for the full typed question list, the current question with its position,
 * highlighting a position, and a saved response as a QuizSolutionModel.
 */
package app.presenter.view;

import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.List;

public interface QuizQuestionView extends BaseView {
    void setCurrentQuestion(QuizQuestionsModel questionModel, int position);

    void highlight(int position);

    void setQuizQuestions(List<QuizQuestionsModel> questionModels);

    void responseSaved(QuizSolutionModel quizTestSolutionModel);
}
