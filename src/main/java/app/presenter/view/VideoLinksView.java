/*
 * Adds two setVideoLinks overloads for an AllRecordModel, one with a Request and one with a raw
 * List, plus fetchVimeoUrls.
 */
package app.presenter.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Request;

import java.util.List;

public interface VideoLinksView extends BaseView {
    /**
     * Request and List are unrelated types, so a bare null second argument matches both overloads
     * and needs a cast to compile.
     */
    void setVideoLinks(AllRecordModel allRecordModel, Request response);
    void setVideoLinks(AllRecordModel allRecordModel, List ytLinkModels);
    void fetchVimeoUrls(AllRecordModel allRecordModel);
}
