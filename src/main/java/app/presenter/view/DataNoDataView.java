/*
 * Receives a raw data list, or a no-data signal that takes no arguments.
 */
package app.presenter.view;

import java.util.List;

public interface DataNoDataView extends BaseView {
    void setData(List data);
    void noData();
}
