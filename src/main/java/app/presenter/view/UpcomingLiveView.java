/*
 * Adds a previous-live list setter, an upcoming live model setter and a noData callback with a
 * display flag.
 */
package app.presenter.view;

import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

public interface UpcomingLiveView extends BaseView {

    void setPreviousLive(List result);

    void setLiveModel(UpcomingLiveModel upcomingLiveModel);

    void noData(boolean display);
}
