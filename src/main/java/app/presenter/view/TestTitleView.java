/*
 * Receives a string through moveToTestTitleFragment, its only added method.
 */
package app.presenter.view;

public interface TestTitleView extends BaseView {
    void moveToTestTitleFragment(String data);
}
