/*
 * Receives eligibility and category lists together, or a message for the no-result layout.
 */
package app.presenter.view;

import java.util.List;

public interface EligibilityView extends BaseView {
    void setEligibilityListView(List elgibilities, List categories);
    void setNoResultLayout(String message);
}
