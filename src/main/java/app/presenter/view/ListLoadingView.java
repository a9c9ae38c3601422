/*
 * Adds a raw list setter and a boolean loading toggle to BaseView.
 */
package app.presenter.view;

import java.util.List;

public interface ListLoadingView extends BaseView {
    void setList(List notifications);
    void loading(boolean loading);
}
