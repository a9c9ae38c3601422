/*
 * Adds a single setView callback that takes an untyped List of items.
 */
package app.presenter.view;

import java.util.List;

public interface ListDisplayView extends BaseView {
    void setView(List items);
}
