/*
 * Receives created test series and test section lists, or an API error string.
 */
package app.presenter.view;

import java.util.List;

public interface CreateTestListView extends BaseView {
    void setCreateTestSeriesList(List data);
    void setCreateTestSectionList(List data);
    void handleApiErrors(String error);
}
