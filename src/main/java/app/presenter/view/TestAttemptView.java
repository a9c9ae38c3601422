/*
 * Receives the selected AllTestAttempts, and does not extend BaseView.
 */
package app.presenter.view;

import com.tornevo.core.model.AllTestAttempts;

public interface TestAttemptView {
    void onAttemptSelected(AllTestAttempts test);
}
