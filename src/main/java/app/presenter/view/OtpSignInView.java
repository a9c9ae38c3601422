/*
 * Receives the sign-in response after verification, an OTP-sent message, or an incorrect-OTP
 * signal.
 */
package app.presenter.view;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpSignInView extends BaseView {
    void verifiedSuccessfully(OTPSignInResponse data);

    void OTPSentSuccessfully(String message);

    void inCorrectOTP();
}
