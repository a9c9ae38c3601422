/*
 * Receives paid courses as a list or a selected TeacherPaidCourseModel, or signals a no-connection
 * state.
 */
package app.presenter.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface PaidCoursesView extends BaseView {
    void setPaidCourses(List data);
    void setLayoutForNoConnection();
    void setSelectedPaidCourse(TeacherPaidCourseModel data);
}
