/*
 * Covers cancelling a purchase at a list position, a separate cancelled outcome carrying a flag
 * and id, opening a URL directly or through fetchUrlFromApi, selecting a course, and extending
 * validity.
 */
package app.presenter.view;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MyPurchaseModel;
import com.tornevo.core.model.PurchasedCourseModel;

public interface SubscriptionView extends BaseView {
    void cancelSubscription(MyPurchaseModel data, int position);
    void openWebView(String url);
    void fetchUrlFromApi(String url);
    void setSelectedCourse(CourseModel data);
    void extendValidity(PurchasedCourseModel data);
    void cancelledSubscription(boolean success, String id);
}
