/*
 * Receives study, live-and-upcoming and free-course lists separately, or a no-data signal.
 */
package app.presenter.view;

import java.util.List;

public interface LiveStudyView extends BaseView {
    void setStudyData(List data);
    void setLiveAndUpcomingData(List data);
    void setFreeCourses(List data);
    void noData();
}
