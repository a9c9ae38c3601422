/*
 * Mirrors the Request overload of VideoLinksView and its fetch call, but for a FreeClassModel.
 */
package app.presenter.view;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Request;

public interface VimeoLinksView extends BaseView {
    void setVideoLinks(FreeClassModel freeVideoModel, Request response);

    void fetchVimeoUrls(FreeClassModel freeVideoModel);
}
