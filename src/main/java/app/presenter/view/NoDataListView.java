/*
 * Receives a raw data list, or a signal to show the no-data layout.
 */
package app.presenter.view;

import java.util.List;

public interface NoDataListView extends BaseView {

    void setData(List data);

    void setNoDataLayout();
}
