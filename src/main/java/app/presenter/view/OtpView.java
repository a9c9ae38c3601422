/*
 * Covers OTP sending and verification, each with a success callback and an error-message callback.
 */
package app.presenter.view;

public interface OtpView extends BaseView {
    void otpSent(String message);
    void otpSentError(String message);
    void otpVerified();
    void otpVerifyError(String message);
}
