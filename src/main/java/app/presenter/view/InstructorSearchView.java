/*
 * Adds one callback that receives instructor search results as a typed InstructorDataItem list.
 */
package app.presenter.view;

import com.tornevo.core.model.InstructorDataItem;

import java.util.List;

public interface InstructorSearchView extends BaseView {
    void instructorSearchResult(List<InstructorDataItem> instructorSearchModels);
}
