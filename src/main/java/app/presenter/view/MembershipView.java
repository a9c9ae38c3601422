/*
 * Takes a type, plan id and plan type through getMembershipDetails, and does not extend BaseView.
 */
package app.presenter.view;

public interface MembershipView {
    void getMembershipDetails(String type, String planId, String planType);
}
