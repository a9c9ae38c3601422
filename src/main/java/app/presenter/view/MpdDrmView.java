/*
 * Receives an ArrayList through setMpdDrmLinks, its only added method.
 */
package app.presenter.view;

import java.util.ArrayList;

public interface MpdDrmView extends BaseView {
    void setMpdDrmLinks(ArrayList data);
}
