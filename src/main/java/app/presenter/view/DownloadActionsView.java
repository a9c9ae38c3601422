/*
 * Handles pause, resume and retry by list position and removal by DownloadItem, plus a checked
 * flag paired with a String of course ids.
 */
package app.presenter.view;

import download.DownloadItem;

public interface DownloadActionsView extends BaseView {
    void onPauseDownload(int position);

    void onResumeDownload(int position);

    void onRetryDownload(int position);

    void onRemoveDownload(DownloadItem downloadItem);

    void setCourseIdChecked(boolean isChecked, String courseIdArray);
}
