/*
 * Adds a setter taking a live quiz response model and a hideQuizLayout callback.
 */
package app.presenter.view;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface QuizLayoutView extends BaseView {
    void setQuizLayout(LiveQuizResponseModel responseModel);

    void hideQuizLayout();
}
