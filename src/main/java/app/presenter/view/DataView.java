/*
 * Adds a list setter and a separate noData callback for the empty case.
 */
package app.presenter.view;

import java.util.List;

public interface DataView extends BaseView {
    void setData(List modelList);

    void noData();
}
