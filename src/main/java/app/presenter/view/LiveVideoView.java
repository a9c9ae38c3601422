package app.presenter.view;

import com.tornevo.core.model.LiveVideoModel;

/**
 * isScreenshotEnabled is the only method in these views that returns a value.
 */
public interface LiveVideoView extends BaseView {
    void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel);

    boolean isScreenshotEnabled();
}
