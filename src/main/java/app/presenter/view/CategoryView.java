/*
 * Adds click callbacks for categories and subcategories, each keyed by a string id, plus raw list
 * setters for both levels.
 */
package app.presenter.view;

import java.util.List;

public interface CategoryView extends BaseView {

    void onCategoryClick(final String courseId);

    void onSubCategoryClick(final String courseId);

    void setCategories(List courses);

    void setSubCategories(List subCategories);

}
