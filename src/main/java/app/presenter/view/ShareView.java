/*
 * Adds a share-details setter and an empty-data callback carrying a message.
 */
package app.presenter.view;

import com.tornevo.core.model.ShareDetailsModel;

public interface ShareView extends BaseView {
    void setShareData(ShareDetailsModel shareDetailsModel);

    void emptyDataSet(String message);
}
