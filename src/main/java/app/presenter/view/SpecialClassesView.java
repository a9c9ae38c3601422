/*
 * Receives a loading flag, an upcoming-live model and a live-upcoming-recorded model, and a
 * selected AllRecordModel. Despite their get names, both getSpecial methods return void and take
 * the data.
 */
package app.presenter.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface SpecialClassesView extends BaseView {
    void loadingData(boolean load);
    void getSpecialClasses(UpcomingLiveModel data);
    void getSpecialRecordedClasses(LiveUpcomingRecordedModel data);
    void setSelectedRecordVideo(AllRecordModel data);
}
