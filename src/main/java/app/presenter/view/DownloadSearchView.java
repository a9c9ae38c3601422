/*
 * Takes an int visibility for the no-result layout and a search term, receives DownloadItems
 * through encryptFile, and must return a NewDownloadModel for a media id.
 */
package app.presenter.view;

import com.tornevo.core.model.NewDownloadModel;

import download.DownloadItem;

public interface DownloadSearchView extends BaseView {
    void setNoDownloadSearchLayout(int visibility);

    void setSearchTerm(String term);
    void encryptFile(DownloadItem data);
    NewDownloadModel getNewDownloadModel(String mediaId);
}
