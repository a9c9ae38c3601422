/*
 * Adds one callback that receives quiz titles as a typed QuizTitleModel list.
 */
package app.presenter.view;

import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizTitlesView extends BaseView {

    void setQuizTitles(List<QuizTitleModel> quizTitleModelList);
}
