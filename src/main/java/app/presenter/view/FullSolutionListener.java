/*
 * Standalone listener that passes the clicked question, the whole typed question list and the
 * clicked position.
 */
package app.presenter.view;

import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

public interface FullSolutionListener {
    void onFullSolutionClick(TestQuestionModel questionModel, List<TestQuestionModel> questionModelList, int position);
}
