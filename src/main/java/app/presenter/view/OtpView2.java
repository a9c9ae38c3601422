/*
 * Adds a course-model setter and paired callbacks that open and hide the OTP dialog.
 */
package app.presenter.view;

import com.tornevo.core.model.CourseModel;

public interface OtpView2 extends BaseView {

    void setView(CourseModel courseModel);

    void openOTPDialog();

    void hideOTPDialog();
}
