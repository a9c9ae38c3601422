/*
 * Adds setters for the current quiz title, latest quizzes, quiz exams and typed quiz titles, plus
 * insertLead taking a quiz title.
 */
package app.presenter.view;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizView extends BaseView {

    void setCurrentQuizModel(QuizTitleModel quizTitleModel);

    void setLatestQuiz(List quizModels);

    void setQuizExams(List quizExams);

    void setQuizTitles(List<QuizTitleModel> quizTitles);

    void insertLead(QuizTitleModel quizTitleModel);
}
