/*
 * Receives a parent course title and id, and level courses paired with a JSON string.
 */
package app.presenter.view;

import java.util.List;

public interface FolderLevelView extends BaseView {
    void setParentFolderLevelCourse(String title, String courseId);
    void setFolderLevelCourses(List data, String jsonString);
}
