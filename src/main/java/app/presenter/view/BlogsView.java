/*
 * Receives new blogs as a single raw List callback.
 */
package app.presenter.view;

import java.util.List;

public interface BlogsView extends BaseView {
    void setNewBlogs(List data);
}
