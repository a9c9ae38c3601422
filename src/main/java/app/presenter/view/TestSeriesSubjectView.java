/*
 * Receives test series categories and the series for an exam id as lists.
 */
package app.presenter.view;

import java.util.List;

public interface TestSeriesSubjectView extends BaseView {
    void setTestSeriesCategories(List data);
    void setTestSeriesByExamId(List data);
}
