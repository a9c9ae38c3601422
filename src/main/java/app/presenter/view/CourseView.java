/*
 * Adds typed course-list setters, a single selected-course setter, a no-connection layout callback
 * and hideDialog.
 */
package app.presenter.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseView extends BaseView {
    void setCourses(List<CourseModel> courseModelList);

    void setSelectedCourse(CourseModel courseModel);
    void setLayoutForNoConnection();
    void setCourseSubs(List<CourseModel> modelList);
    void hideDialog();
}
