/*
 * Receives a chat room model, a flag for whether only admins may message, a pinned message model,
 * and earlier messages as a raw List.
 */
package app.presenter.view;

import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface ChatRoomView extends BaseView {
    void setChatRoom(FolderCourseChatRoomModel data);
    void onlyAdminCanMessage(boolean onlyAdmin);
    void setPinnedMessage(FolderCourseChatModel data);
    void setPreviousMessages(List previousMessages);
}
