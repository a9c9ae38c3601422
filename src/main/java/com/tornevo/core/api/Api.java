package com.tornevo.core.api;

import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FolderCoursesResponseModel;
import com.tornevo.core.model.ListResponseModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestPassSubscriptionDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestimonialsDataModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's API (Retrofit, JSON through Gson), relative to the base URL setting api_base_url.
 * "start" is the index of the first item asked for.
 */
public interface Api {

    @GET("configuration")
    Call<ConfigurationModel> getConfiguration();

    @GET("slider")
    Call<ListResponseModel<SliderModel>> getSliderData();

    @GET("testimonials")
    Call<ListResponseModel<TestimonialsDataModel>> getTestimonials();

    @GET("app-categories")
    Call<ListResponseModel<AppCategoryDataModel>> getAppCategories();

    @FormUrlEncoded
    @POST("demo-leads")
    Call<Void> postDemoLead(@Field("item_id") String itemId, @Field("item_type") String itemType,
                            @Field("lead_type") String leadType);

    @GET("course-categories")
    Call<ListResponseModel<CourseCategoryItem>> getCourseCategories();

    @GET("featured-courses")
    Call<ListResponseModel<CourseModel>> getFeaturedCourses();

    @GET("featured-folder-courses")
    Call<ListResponseModel<CourseModel>> getFeaturedFolderCourses();

    /** The folder courses under a folder filter key (AppConfig's folder course filter keys). */
    @GET("folder-courses")
    Call<FolderCoursesResponseModel> getFolderCourses(@Query("filter") String filterKey, @Query("start") int start);

    /** The test series, those of one exam when examId is not empty. */
    @GET("test-series")
    Call<ListResponseModel<TestSeriesModel>> getTestSeries(@Query("start") int start, @Query("exam_id") String examId);

    @GET("test-series-subjects")
    Call<ListResponseModel<TestSeriesSubjectDataModel>> getTestSeriesSubjects(@Query("test_series_id") String testSeriesId);

    @GET("test-pass-subscription")
    Call<TestPassSubscriptionDataModel> getTestPassSubscription();

    @GET("live-classes")
    Call<ListResponseModel<NavigationLiveClassDataModel>> getLiveClasses(@Query("start") int start);

    @GET("quick-links/home")
    Call<ListResponseModel<QuickLinkDataModel>> getHomeQuickLinks(@Query("start") int start);

    @GET("latest-quizzes")
    Call<ListResponseModel<QuizTitleModel>> getLatestQuizzes(@Query("start") int start);

    /** A coupon's discount on a price; an unknown coupon answers 404. */
    @FormUrlEncoded
    @POST("coupons/apply")
    Call<DiscountModel> applyCoupon(@Field("coupon_code") String couponCode, @Field("price") String price);

    /** Creates the order of an item at its price less the coupon's discount (coupon_code may be empty). */
    @FormUrlEncoded
    @POST("orders")
    Call<CustomOrderModel> createOrder(@Field("item_id") String itemId, @Field("item_type") String itemType,
                                       @Field("price") String price, @Field("coupon_code") String couponCode);
}
