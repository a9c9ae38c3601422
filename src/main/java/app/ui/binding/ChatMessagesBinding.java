/*
 * Holds the message input, message list and PresenterHolder of a chat view as final fields, each
 * assigned once by the constructor and never reassigned afterwards.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import presenter.PresenterHolder;

public final class ChatMessagesBinding {
    public final MessageInput messageInput;

    public final MessagesList messagesList;

    public final PresenterHolder presenterHolder;

    public ChatMessagesBinding(
        RelativeLayout rootView,
        MessageInput messageInput,
        MessagesList messagesList,
        PresenterHolder presenterHolder
    ) {
        this.messageInput = messageInput;
        this.messagesList = messagesList;
        this.presenterHolder = presenterHolder;
    }
}
