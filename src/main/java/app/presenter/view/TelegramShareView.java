/*
 * Opens or keeps a Telegram share dialog for a TelegramShare at a boxed Integer position, and
 * shows toast messages.
 */
package app.presenter.view;

import com.tornevo.core.model.TelegramShare;

public interface TelegramShareView extends BaseView {
    void openTelegramDialog(TelegramShare telegramShare, Integer position);
    void showToast(String message);
    void stayOnTheDialog(TelegramShare telegramShare, Integer position);
}
