/*
 * Opens and hides an OTP dialog, and receives a GoogleDriveCourseModel through setView.
 */
package app.presenter.view;

import com.tornevo.core.model.GoogleDriveCourseModel;

public interface GoogleDriveOtpView extends BaseView {
    void openOTPDialog();
    void hideOTPDialog();
    void setView(GoogleDriveCourseModel data);
}
