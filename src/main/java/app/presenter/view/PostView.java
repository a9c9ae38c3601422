/*
 * Adds one callback that reports a successful post with the resulting doubt id.
 */
package app.presenter.view;

public interface PostView extends BaseView {
    void postedSuccessfully(String doubtId);
}
