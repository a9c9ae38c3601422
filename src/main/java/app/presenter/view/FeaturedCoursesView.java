/*
 * Receives featured normal courses as a single raw List.
 */
package app.presenter.view;

import java.util.List;

public interface FeaturedCoursesView extends BaseView {
    void setFeaturedNormalCourses(List data);
}
