/*
 * Adds one callback that receives counselling data as an untyped List.
 */
package app.presenter.view;

import java.util.List;

public interface CounsellingView extends BaseView {
    void setCounsellingData(List counsellingModels);
}
