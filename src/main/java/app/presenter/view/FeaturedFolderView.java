/*
 * Receives featured folder courses as a single raw List.
 */
package app.presenter.view;

import java.util.List;

public interface FeaturedFolderView extends BaseView{
    void setFeaturedFolderCourses(List data);
}
