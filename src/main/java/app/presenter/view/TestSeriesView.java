/*
 * Receives test series and quiz test series lists, a no-connection signal and a my-test signal.
 * setSelectedTestSeries is overloaded, so the argument's static type picks the version, and a bare
 * null argument fails to compile as ambiguous.
 */
package app.presenter.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface TestSeriesView extends BaseView {
    void setTestSeries(List data);
    void setQuizTestSeries(List data);
    void setLayoutForNoConnection();
    void setSelectedTestSeries(QuizTestSeriesDataModel data);
    void setSelectedTestSeries(TestSeriesModel data);
    void setMyTest();
}
