/*
 * Receives a raw Map through markedAsCompleted.
 */
package app.presenter.view;

import java.util.Map;

public interface CompletionView extends BaseView {
    void markedAsCompleted(Map data);
}
