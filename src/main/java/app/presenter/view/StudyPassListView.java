/*
 * Receives study pass categories as a List and passes as an ArrayList.
 */
package app.presenter.view;

import java.util.ArrayList;
import java.util.List;

public interface StudyPassListView extends BaseView {
    void setStudyPassCategories(List data);
    void setStudyPassList(ArrayList data);
}
