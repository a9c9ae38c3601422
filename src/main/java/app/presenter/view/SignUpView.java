/*
 * Adds a registration-success callback with a SignUpModel and an error callback with a message.
 */
package app.presenter.view;

import com.tornevo.core.model.SignUpModel;

public interface SignUpView extends BaseView {

    void userRegisteredSuccessfully(SignUpModel signUpModel);

    void signUpError(String msg);
}
