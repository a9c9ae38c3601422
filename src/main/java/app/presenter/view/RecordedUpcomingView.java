/*
 * Adds a data-model setter, a fetching flag, and a noData callback that takes a displayText flag.
 */
package app.presenter.view;

import com.tornevo.core.model.RecordedUpcomingDataModel;

public interface RecordedUpcomingView extends BaseView {
    void setData(RecordedUpcomingDataModel recordedUpcomingDataModels);

    void loadingData(boolean isFetching);

    void noData(boolean displayText);
}
