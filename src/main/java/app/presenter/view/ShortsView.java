/*
 * Adds one callback that receives shorts models as an untyped List.
 */
package app.presenter.view;

import java.util.List;

public interface ShortsView extends BaseView {
    void setShorts(List shortsModels);
}
