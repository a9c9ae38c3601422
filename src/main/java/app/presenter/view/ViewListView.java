/*
 * Receives items through setView as a single raw List.
 */
package app.presenter.view;

import java.util.List;

public interface ViewListView extends BaseView {
    void setView(List data);
}
