/*
 * Adds a workshop details setter and raw list setters for workshop sessions and for workshops.
 */
package app.presenter.view;

import com.tornevo.core.model.WorkShopItems;

import java.util.List;

public interface WorkshopView extends BaseView {
    void setWorkShopDetails(WorkShopItems workShopItems);

    void setWorkShopSessions(List sessionDetailsItems);
    void setWorkshops(List pupilCourseModels);
}
