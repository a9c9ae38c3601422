/*
 * Receives the instructors list as a single raw List.
 */
package app.presenter.view;

import java.util.List;

public interface InstructorsView extends BaseView {
    void setInstructors(List data);
}
