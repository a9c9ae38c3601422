/*
 * Adds a profile setter taking a GeneralModel and a noData callback for absent data.
 */
package app.presenter.view;

import com.tornevo.core.model.GeneralModel;

public interface ProfileView2 extends BaseView {
    void setProfile(GeneralModel generalModel);
    void noData();
}
