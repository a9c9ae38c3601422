/*
 * Sets the OMR UI mode, returns remaining time as a long, and ends or invalidates a test.
 */
package app.presenter.view;

public interface TestTimerView extends BaseView {
    void setOmrUI(boolean isOmr);
    long getRemainingTime();
    void endTest();
    void invalidTest();
}
