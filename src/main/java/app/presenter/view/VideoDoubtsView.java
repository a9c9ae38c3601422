/*
 * Adds one callback that receives video doubts as an untyped List.
 */
package app.presenter.view;

import java.util.List;

public interface VideoDoubtsView extends BaseView {
    void setUserVideoDoubts(List videoDoubtsModels);
}
