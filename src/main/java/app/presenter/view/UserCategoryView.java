package app.presenter.view;

/**
 * Extends CommonView rather than BaseView, unlike most views in this package.
 */
public interface UserCategoryView extends CommonView {
    void callUserAppCategory();
    void showProgressBar();
    void dismissProgressBar();
}
