/*
 * Receives either the Data part of a generate-questions response model or an API error string.
 */
package app.presenter.view;

import com.tornevo.core.model.createTest.CTGenerateQuesResponseModel;

public interface CreateTestGenerateView extends BaseView {
    void onGenerateQuesSuccess(CTGenerateQuesResponseModel.Data data);
    void handleApiErrors(String error);
}
