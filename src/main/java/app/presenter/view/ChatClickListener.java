/*
 * Standalone listener, not a BaseView, that passes the clicked View and its chat model.
 */
package app.presenter.view;

import android.view.View;

import com.tornevo.core.model.AUUIChatModel;

public interface ChatClickListener {
    void onChatClick(View view, AUUIChatModel chatModel);
}
