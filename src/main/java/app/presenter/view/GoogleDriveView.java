/*
 * Receives Google Drive course lists and a selected course model, signals a no-connection state,
 * and is told to stop refreshing.
 */
package app.presenter.view;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

public interface GoogleDriveView extends BaseView {
    void setGoogleDriveCourses(List data);
    void setSelectedGoogleDriveCourse(GoogleDriveCourseModel data);
    void setLayoutForNoConnection();
    void stopRefreshing();
}
