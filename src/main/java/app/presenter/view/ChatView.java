/*
 * Receives live chat entries and admin pinned messages as raw lists, and does not extend BaseView.
 */
package app.presenter.view;

import java.util.List;

public interface ChatView {
    void setLiveChat(List data);
    void setAdminPinnedMessages(List data);
}
