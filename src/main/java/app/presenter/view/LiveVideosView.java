/*
 * Receives live videos as a list, a loading flag, and a no-connection signal.
 */
package app.presenter.view;

import java.util.List;

public interface LiveVideosView extends BaseView {
    void setLiveVideos(List data);
    void loadingData(boolean load);
    void setLayoutForNoConnection();
}
