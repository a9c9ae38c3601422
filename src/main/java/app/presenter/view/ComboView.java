/*
 * Adds a raw combo list setter and a separate no-connection layout callback.
 */
package app.presenter.view;

import java.util.List;

public interface ComboView extends BaseView {
    void setCombos(List comboModels);

    void setLayoutForNoConnection();
}
