/*
 * Receives a single CourseModel, or course lists with a total count. Each of the four numbered
 * filter callbacks also carries an isFree flag, which the unfiltered list callback lacks.
 */
package app.presenter.view;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface FolderCourseView extends BaseView {
    void setFolderCourse(CourseModel data);
    void setFolderCourses(List data, int total);
    void setFolderFilterOneCourses(List data, int total, boolean isFree);
    void setFolderFilterTwoCourses(List data, int total, boolean isFree);
    void setFolderFilterThreeCourses(List data, int total, boolean isFree);
    void setFolderFilterFourCourses(List data, int total, boolean isFree);
}
