/*
 * Receives a test paper with its section and question lists for the result fragment, or an error
 * or close signal.
 */
package app.presenter.view;

import com.tornevo.core.model.TestPaperModel;

import java.util.List;

public interface TestPaperReportView extends BaseView {
    void moveToResultFragment(TestPaperModel data, List sections, List questions);
    void errorGeneratingReport();
    void close();
}
