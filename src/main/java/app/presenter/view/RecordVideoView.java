/*
 * Receives a recorded class model with its links list and a selected AllRecordModel, and takes
 * class models through fetchVimeoUrls and showPdfOptions.
 */
package app.presenter.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

import java.util.List;

public interface RecordVideoView extends BaseView {
    void setVideoLinks(AllRecordYoutubeClassModel data, List links);
    void setSelectedRecordVideo(AllRecordModel data);
    void fetchVimeoUrls(AllRecordYoutubeClassModel data);
    void showPdfOptions(AllRecordYoutubeClassModel data);
}
