package app.presenter.view;

import java.util.List;

/**
 * Extends BaseView, like most views in this package. Categories arrive as a raw List, and
 * userCategoryUpdated carries no payload.
 */
public interface UserCategoryView extends BaseView {
    void callUserAppCategory();
    void showProgressBar();
    void dismissProgressBar();

    void setUserAppCategories(List apiList);

    void userCategoryUpdated();
}
