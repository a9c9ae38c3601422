/*
 * Receives recorded items as a raw List and a selected AllRecordModel.
 */
package app.presenter.view;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

public interface RecordView extends BaseView {
    void setView(List data);
    void setSelectedRecordVideo(AllRecordModel data);
}
