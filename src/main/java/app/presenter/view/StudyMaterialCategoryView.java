/*
 * Receives unique categories and categories, a category click parameter, and a flag for the
 * no-data layout.
 */
package app.presenter.view;

import java.util.List;

public interface StudyMaterialCategoryView extends BaseView {
    void setStudyMaterialUniqueCategory(List data);
    void categorizedOnClick(String param);
    void setNoDataLayout(boolean isEmpty);
    void setCategory(List data);
}
