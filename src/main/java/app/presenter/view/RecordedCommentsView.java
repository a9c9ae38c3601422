/*
 * Adds one callback that receives recorded comments as an untyped List.
 */
package app.presenter.view;

import java.util.List;

public interface RecordedCommentsView extends BaseView {
    void setRecordedComments(List commentModels);
}
