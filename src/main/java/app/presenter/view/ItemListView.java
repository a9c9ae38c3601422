/*
 * Adds a single setView callback that takes an untyped List of data.
 */
package app.presenter.view;

import java.util.List;

public interface ItemListView extends BaseView {

    void setView(List data);
}
