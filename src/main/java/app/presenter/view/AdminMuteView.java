/*
 * Receives an admin-side mute flag with its reason, and a separate status string.
 */
package app.presenter.view;

public interface AdminMuteView extends BaseView {
    void setAdminSideMute(boolean mute, String reason);
    void setStatus(String status);
}
