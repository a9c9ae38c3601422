/*
 * Adds one callback that hands the view a URL string.
 */
package app.presenter.view;

public interface UrlView extends BaseView {
    void setUrl(String url);
}
