/*
 * Adds one no-argument callback, moveToMainActivity, to the BaseView contract.
 */
package app.presenter.view;

public interface MainActivityView extends BaseView {
    void moveToMainActivity();
}
