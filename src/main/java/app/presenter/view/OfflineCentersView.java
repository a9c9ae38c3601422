/*
 * Receives the centers list, the center courses list and a selected OfflineCenterCourseModel as
 * separate callbacks.
 */
package app.presenter.view;

import com.tornevo.core.model.OfflineCenterCourseModel;

import java.util.List;

public interface OfflineCentersView extends BaseView {
    void setCenters(List data);
    void setCenterCourses(List data);
    void setSelectedCourse(OfflineCenterCourseModel data);
}
