/*
 * Receives pop-ups as a single raw List.
 */
package app.presenter.view;

import java.util.List;

public interface PopUpsView extends BaseView {
    void setPopUps(List data);
}
