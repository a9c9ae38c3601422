/*
 * Adds a redirect callback and a failure callback carrying a message string.
 */
package app.presenter.view;

public interface MyCoursesView extends BaseView {
    void redirectToMyCourses();

    void showFailedMessage(String message);
}
