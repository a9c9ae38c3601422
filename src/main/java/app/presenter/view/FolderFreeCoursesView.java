/*
 * Receives the free folder courses as a single raw List.
 */
package app.presenter.view;

import java.util.List;

public interface FolderFreeCoursesView extends BaseView {
    void setFolderFreeCourses(List data);
}
