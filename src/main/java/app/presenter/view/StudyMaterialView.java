/*
 * Receives a loading flag, unique categories and notes as separate callbacks.
 */
package app.presenter.view;

import java.util.List;

public interface StudyMaterialView extends BaseView {
    void loading(boolean load);
    void setUniqueCategories(List data);
    void setNotes(List data);

}
