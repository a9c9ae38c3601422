/*
 * Receives purchased courses and purchased teachers as two raw lists.
 */
package app.presenter.view;

import java.util.List;

public interface PurchasedView extends BaseView {
    void setPurchasedCourses(List data);
    void setPurchasedTeachersList(List data);
}
