/*
 * Takes a TestTitleModel and an opened-from-adapter flag through moveToTest.
 */
package app.presenter.view;

import com.tornevo.core.model.TestTitleModel;

public interface TestMoveFlowView extends BaseView {
    void moveToTest(boolean openFromAdapter, TestTitleModel data);
}
