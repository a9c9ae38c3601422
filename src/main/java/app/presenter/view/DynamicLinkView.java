/*
 * Receives a dynamic link model, or a plain message through shareWithoutLink.
 */
package app.presenter.view;

import com.tornevo.core.model.DynamicLinkModel;

public interface DynamicLinkView extends BaseView {
    void generateDynamicLink(DynamicLinkModel data);
    void shareWithoutLink(String message);
}
