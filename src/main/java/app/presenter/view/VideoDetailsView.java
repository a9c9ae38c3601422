/*
 * Standalone view with one callback that receives video details as an AllRecordModel.
 */
package app.presenter.view;

import com.tornevo.core.model.AllRecordModel;

public interface VideoDetailsView {
    void setVideoDetails(AllRecordModel allRecordModel);
}
