/*
 * Adds a list setter plus setEmptyList, a distinct callback for the empty case.
 */
package app.presenter.view;

import java.util.List;

public interface EmptyListView extends BaseView {
    void setList(List models);
    void setEmptyList();
}
