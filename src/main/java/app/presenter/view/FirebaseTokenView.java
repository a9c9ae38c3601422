/*
 * Receives the Firebase token response model in a single callback.
 */
package app.presenter.view;

import com.tornevo.core.model.FirebaseTokenResponce;

public interface FirebaseTokenView extends BaseView {
    void setFirebaseToken(FirebaseTokenResponce data);
}
