/*
 * Receives a hand-raise model with a user identifier, a token paired with an action string, and a
 * disabled flag.
 */
package app.presenter.view;

import com.tornevo.core.model.HandRaiseModel;

public interface HandRaiseView extends BaseView {
    void setHandRaiseModel(HandRaiseModel data, String userIdentifier);
    void setToken(String token, String action);
    void isHandRaisedDisabled(boolean disabled);
}
