/*
 * Standalone view, outside BaseView, with one callback taking popup models as a raw List.
 */
package app.presenter.view;

import java.util.List;

public interface PopupView {
    void showPopup(List popupModels);
}
