/*
 * Receives the Telegram list, or a signal to show the no-data layout.
 */
package app.presenter.view;

import java.util.List;

public interface TelegramListView extends BaseView {
    void setTelegramList(List data);
    void setNoDataLayout();
}
