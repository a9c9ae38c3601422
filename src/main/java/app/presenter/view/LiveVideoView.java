package app.presenter.view;

import com.tornevo.core.model.LiveVideoModel;

/**
 * isScreenshotEnabled is the only method here that returns a value.
 */
public interface LiveVideoView extends BaseView {
    void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel);

    boolean isScreenshotEnabled();
}
