package app.presenter.view;

import java.util.List;

/**
 * Categories arrive as a raw List, and userCategoryUpdated carries no payload.
 */
public interface UserCategoryView extends BaseView {
    void setUserAppCategories(List apiList);

    void userCategoryUpdated();
}
