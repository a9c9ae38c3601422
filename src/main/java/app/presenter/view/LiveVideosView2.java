/*
 * Adds two ArrayList setters, one also carrying an int record count, and a no-connection callback.
 */
package app.presenter.view;

import java.util.ArrayList;

public interface LiveVideosView2 extends BaseView {

    void setLiveVideos(ArrayList livePagePojos);

    void setSection(ArrayList livePagePojos, int recordsCount);

    void setLayoutForNoConnection();
}
