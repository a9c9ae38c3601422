/*
 * Adds one setView callback that receives a single InstructorDataItem.
 */
package app.presenter.view;

import com.tornevo.core.model.InstructorDataItem;

public interface InstructorView extends BaseView {
    void setView(InstructorDataItem instructorDataItem);
}
