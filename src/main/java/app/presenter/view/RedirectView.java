/*
 * Adds one redirect callback carrying a boolean success flag.
 */
package app.presenter.view;

public interface RedirectView extends BaseView {
    void redirect(boolean success);
}
