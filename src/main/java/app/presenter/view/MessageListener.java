/*
 * Standalone listener whose one callback receives chat models as a typed ArrayList.
 */
package app.presenter.view;

import com.tornevo.core.model.AUUIChatModel;

import java.util.ArrayList;

public interface MessageListener {
    void onMessageReceived(ArrayList<AUUIChatModel> auuiChatModelList);
}
