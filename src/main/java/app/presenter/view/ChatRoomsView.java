/*
 * Receives the chat rooms as one raw List callback.
 */
package app.presenter.view;

import java.util.List;

public interface ChatRoomsView extends BaseView {
    void setChatRooms(List data);
}
