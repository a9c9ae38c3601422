/*
 * Receives note categories as an ArrayList, and a NoteCategoryModel through moveToNoteList.
 */
package app.presenter.view;

import com.tornevo.core.model.NoteCategoryModel;

import java.util.ArrayList;

public interface NoteCategoryView extends BaseView {
    void moveToNoteList(NoteCategoryModel data);
    void setCategory(ArrayList data);
}
