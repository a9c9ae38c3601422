/*
 * Receives content counts as one StudyPassContentData model.
 */
package app.presenter.view;

import com.tornevo.core.model.StudyPassContentData;

public interface StudyPassCountView extends BaseView {
    void setContentCount(StudyPassContentData data);
}
