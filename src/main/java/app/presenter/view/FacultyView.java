/*
 * Receives the faculty list as a single raw List.
 */
package app.presenter.view;

import java.util.List;

public interface FacultyView extends BaseView {
    void setFaculty(List data);
}
