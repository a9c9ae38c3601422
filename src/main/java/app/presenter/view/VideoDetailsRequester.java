/*
 * Adds a details request taking a VideoDetailsView with video id, title, type and module type,
 * plus an update of the last played position.
 */
package app.presenter.view;

public interface VideoDetailsRequester extends BaseView {
    void getVideoDetailsById(VideoDetailsView videoDetailsView, String video_id, String title, String type, String moduleType);

    void updateVideoView(String id, int lastPlayedPos);
}
