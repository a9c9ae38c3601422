/*
 * Inflates an OTP entry dialog layout with no parent and returns a holder for its back button, OTP
 * input and verify button. inflate checks five child IDs in order, each through
 * com.bumptech.glide.c_2.d, and null-checks every result. On the first null it throws a
 * NullPointerException naming that resource. The root must be a RelativeLayout, as it is cast to
 * one when the holder is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpDialogBinding {
    public final RelativeLayout rootView;
    public final ImageButton backButton;
    public final OtpTextView otpInput;
    public final Button verifyButton;

    public OtpDialogBinding(RelativeLayout rootView, ImageButton backButton, OtpTextView otpInput, Button verifyButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.otpInput = otpInput;
        this.verifyButton = verifyButton;
    }

    public static OtpDialogBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(2131559279, null, false);
        // i always holds the ID being checked, so the exception names the first lookup that came
        // back null.
        int i = 2131362232;
        ImageButton backButton = (ImageButton) com.bumptech.glide.c_2.d(2131362232, rootView);
        if (backButton != null) {
            i = 2131362900;
            // Must be present for inflate to succeed although the holder keeps no reference to it;
            // the same holds for the TextView checked last.
            FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.c_2.d(2131362900, rootView);
            if (frameLayout != null) {
                i = 2131363597;
                OtpTextView otpInput = (OtpTextView) com.bumptech.glide.c_2.d(2131363597, rootView);
                if (otpInput != null) {
                    i = 2131364316;
                    Button verifyButton = (Button) com.bumptech.glide.c_2.d(2131364316, rootView);
                    if (verifyButton != null) {
                        i = 2131364620;
                        TextView verifyTextView = (TextView) com.bumptech.glide.c_2.d(2131364620, rootView);
                        if (verifyTextView != null) {
                            return new OtpDialogBinding((RelativeLayout) rootView, backButton, otpInput, verifyButton);
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName throws Resources.NotFoundException if i
        // is not a known ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
