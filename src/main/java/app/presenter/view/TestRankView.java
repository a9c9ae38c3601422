/*
 * Receives a rank model and a test analysis model through two separate callbacks.
 */
package app.presenter.view;

import com.tornevo.core.model.RankModel;
import com.tornevo.core.model.TestAnalysisModel;

public interface TestRankView extends BaseView {
    void setRank(RankModel data);
    void setTestAnalysis(TestAnalysisModel data);
}
