/*
 * Adds an upload-status callback carrying a success flag, an id and a message, plus setters for
 * doubts data and an answer.
 */
package app.presenter.view;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface InstantDoubtsView extends BaseView {
    void uploadStatus(boolean uploaded, String id, String message);

    void setInstantDoubts(InstantDoubtsData data);

    void setAnswer(InstantDoubtsAnswerModel answerModel);
}
