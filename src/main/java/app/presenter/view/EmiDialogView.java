/*
 * Triggers either the EMI failure dialog or the EMI success dialog.
 */
package app.presenter.view;

public interface EmiDialogView extends BaseView {
    void showEMIFailureDialog();
    void showEMISuccessDialog();
}
