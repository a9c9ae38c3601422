/*
 * Standalone data sink with raw List and HashMap setters; setFilterMap also carries a viewAll
 * flag.
 */
package app.presenter.view;

import java.util.HashMap;
import java.util.List;

public interface DataCallbackView {
    void setListData(List modelList);
    void setMapData(HashMap map);
    void setFilterMap(HashMap filterMap, boolean viewAll);
    void setListItems(List itemModels);
}
