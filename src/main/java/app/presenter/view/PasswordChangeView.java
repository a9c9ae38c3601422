/*
 * Reports a password change error with no details, or success with a message.
 */
package app.presenter.view;

public interface PasswordChangeView extends BaseView {
    void error();
    void changedSuccessfully(String message);
}
