/*
 * Receives feed items as a raw List and clicks on a single FeedDataModel.
 */
package app.presenter.view;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public interface FeedView extends BaseView {
    void setView(List data);
    void click(FeedDataModel data);
}
