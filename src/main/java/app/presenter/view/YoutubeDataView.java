/*
 * Adds one setData callback that receives a YoutubeDataApiModel.
 */
package app.presenter.view;

import com.tornevo.core.model.YoutubeDataApiModel;

public interface YoutubeDataView extends BaseView {
    void setData(YoutubeDataApiModel youtubeDataApiModel);
}
