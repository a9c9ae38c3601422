/*
 * Adds a reply-click callback carrying a DoubtCommentModel and a no-argument refreshData callback.
 */
package app.presenter.view;

import com.tornevo.core.model.DoubtCommentModel;

public interface DoubtReplyView extends BaseView {

    void onReplyClick(DoubtCommentModel doubtCommentModel);

    void refreshData();
}
