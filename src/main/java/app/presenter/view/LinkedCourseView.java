/*
 * Adds one callback that receives linked courses as a typed CourseModel list.
 */
package app.presenter.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface LinkedCourseView extends BaseView {
    void setLinkedCourse(List<CourseModel> courseModels);
}
