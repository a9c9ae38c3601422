/*
 * Receives section models, swaps a section's selection, answers whether a section is selected, and
 * toggles the next button and a maximum-selection message.
 */
package app.presenter.view;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

public interface TestSectionSelectView extends BaseView {

    void setView(List data);

    void swapSelectedTestSectionModel(TestSectionServerModel data);

    boolean isSectionSelected(TestSectionServerModel data);

    void activateNextButton(boolean activate);

    void showMaximumSelectionMessage(boolean show);

}
