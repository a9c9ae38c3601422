/*
 * Adds a raw-typed category list setter and a hideDialog callback to BaseView.
 */
package app.presenter.view;

import java.util.List;

public interface CategoryDialogView extends BaseView {
    void setCategories(List list);
    void hideDialog();
}
