/*
 * Standalone view that receives live video details, or an error with a nullable Integer code and a
 * message.
 */
package app.presenter.view;

import com.tornevo.core.model.liveVideoDetailsModel.Data;

public interface LiveVideoDetailsView {
    void setLiveVideoDetails(Data videoDetailResponse);

    void handleLiveVideoErrors(Integer code, String message);
}
