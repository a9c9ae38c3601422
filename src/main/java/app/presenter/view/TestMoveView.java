/*
 * Has the same moveToTest shape as TestMoveFlowView, with the flag named for the test title
 * adapter.
 */
package app.presenter.view;

import com.tornevo.core.model.TestTitleModel;

public interface TestMoveView extends BaseView {
    void moveToTest(boolean fromTestTitleAdapter, TestTitleModel data);
}
