/*
 * Receives a subjective test model, a tab position, and a refresh signal.
 */
package app.presenter.view;

import com.tornevo.core.model.TestSubjectiveModel;

public interface SubjectiveView extends BaseView {
    void setView(TestSubjectiveModel data);
    void setTabPosition(int position);
    void refresh();
}
