/*
 * Opens and hides an OTP dialog and receives a TeacherPaidCourseModel through setView, the same
 * shape as GoogleDriveOtpView.
 */
package app.presenter.view;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface OtpDialogTeacherView extends BaseView {
    void openOTPDialog();
    void hideOTPDialog();
    void setView(TeacherPaidCourseModel data);
}
