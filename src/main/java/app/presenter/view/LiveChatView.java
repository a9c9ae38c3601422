/*
 * Adds chat-enabled and user-blocked flag callbacks, plus a check keyed by a long batch id.
 */
package app.presenter.view;

public interface LiveChatView extends BaseView {
    void setChatSwitcher(boolean chatEnabled);
    void checkUserBlockStatus(boolean isBlocked);
    void checkLiveChatSwitcher(long batchId);
}
