/*
 * Adds one callback that receives job notifications as an untyped List.
 */
package app.presenter.view;

import java.util.List;

public interface JobNotificationView extends BaseView {
    void setJobNotifications(List jobNotifications);
}
