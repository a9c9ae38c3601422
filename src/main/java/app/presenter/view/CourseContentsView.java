/*
 * Receives course contents in two variants, each with a JSON string beside the list, plus parent
 * contents and subfolder courses.
 */
package app.presenter.view;

import java.util.List;

public interface CourseContentsView extends BaseView {
    void setCourseContents(List data, String jsonString);
    void setCourseContentsV2(List data, String jsonString);
    void setParentContents(List data);
    void setSubFolderCourse(List data);
}
