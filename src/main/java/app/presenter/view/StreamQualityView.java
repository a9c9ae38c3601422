/*
 * Adds setters for a Firebase model response and a raw quality list, plus isLive taking a state
 * string.
 */
package app.presenter.view;

import com.tornevo.core.model.FirebaseModelResponce;

import java.util.List;

public interface StreamQualityView extends BaseView {

    void setFirebase(FirebaseModelResponce firebaseModel);
    void setQuality(List quality);
    void isLive(String state);
}
