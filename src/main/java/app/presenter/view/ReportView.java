/*
 * Shows a report dialog, and signals success or failure without arguments.
 */
package app.presenter.view;

public interface ReportView extends BaseView {
    void showReportDialog();
    void onSuccess();
    void onFailure();
}
