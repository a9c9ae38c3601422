/*
 * Dismisses a progress bar and receives a profile update message.
 */
package app.presenter.view;

public interface ProfileView extends BaseView {
    void dismissProgressBar();
    void profileUpdated(String message);
}
