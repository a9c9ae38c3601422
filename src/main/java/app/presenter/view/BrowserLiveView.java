/*
 * Adds one callback that switches a browser-live UI on or off by a boolean.
 */
package app.presenter.view;

public interface BrowserLiveView extends BaseView {
    void setBrowserLiveUI(boolean isEnabled);
}
