/*
 * Signals success or a no-connection state, and receives timer text and a translate visibility
 * flag.
 */
package app.presenter.view;

public interface ConnectionTimerView extends BaseView {
    void onSuccess();
    void setLayoutForNoConnection();
    void setTimer(String timerText);
    void setTranslateVisibility(boolean visible);
}
