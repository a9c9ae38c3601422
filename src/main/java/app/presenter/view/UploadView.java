/*
 * Adds one callback that reports a successful upload with the resulting URL string.
 */
package app.presenter.view;

public interface UploadView extends BaseView {
    void uploadedSuccessfully(String url);
}
