package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presenter.view.BillingView
import app.presenter.view.CategoryDialogView
import app.presenter.view.CouponView
import app.presenter.view.CounsellingView
import app.presenter.view.CourseView
import app.presenter.view.FeaturedCoursesView
import app.presenter.view.FeaturedFolderView
import app.presenter.view.FeedView
import app.presenter.view.FolderCourseView
import views.FolderViewCallback
import app.presenter.view.LiveVideosView
import app.presenter.view.ListLoadingView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import app.ui.binding.FragmentMainHomeBinding
import app.ui.binding.PaymentsBinding
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.adapter.AppCategoryAdapter
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.Tile
import helpers.AppConfig
import com.tornevo.core.utils.CommonUtils
import helpers.PaymentFlowHelper
import helpers.PlayBillingHelper
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel

class MainHomeFragment : CustomFragment(), CategoryDialogView, SliderView3, NewFolderCourseListener, CourseDetailListener, FeaturedFolderView,
        CouponView, CounsellingView, FeedView, CourseItemListener, FolderItemListener, FeaturedCoursesView,
        CourseView, TestimonialView, FolderCourseClickListener, UserCategoryView, FolderCourseView,
        TestPassView, LiveClassListener, LiveVideosView, TestSeriesView, OnFolderClickListener, FolderViewCallback,
        TestSeriesSubjectListView, BillingView, CourseSelectionListener, ListLoadingView {
    lateinit var binding: FragmentMainHomeBinding
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var paymentsBinding: PaymentsBinding
    /**
     * This is read once, when the fragment is constructed, so later config changes don't affect
     * viewDetails.
     */
    private var newUiInFolderCourses = AppConfig.isNewUiEnabled()
    /**
     * This field hides Fragment.activity and must be assigned before viewCourse, viewDemo,
     * viewDetails or the order startPayment run. Otherwise reading it throws.
     */
    private lateinit var activity: Activity
    private lateinit var playBillingHelper: PlayBillingHelper

    override fun setCategories(userList: List<CourseCategoryItem?>?) {
    }

    override fun setUserAppCategories(list: List<AppCategoryDataModel>?) {
        // The list!! below relies on isListEmpty treating null as empty.
        if (!CommonUtils.isListEmpty(list)) {
            binding.appCategoriesLayout.visibility = View.VISIBLE
            val adapter = AppCategoryAdapter(list!!, 1)
            val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.appCategoriesRecycler.layoutManager = layoutManager
            binding.appCategoriesRecycler.adapter = adapter
        } else binding.appCategoriesLayout.visibility = View.GONE
    }

    override fun successfullyPostedTestimonial() {

    }

    override fun setView(dataList: List<FeedDataModel>?) {
        // The feed list only decides whether FeedActivity opens; it is not put into the intent.
        if (CommonUtils.isListEmpty(dataList)) {
            showNoDataToast("Feed")
        } else {
            val intent = Intent(context, FeedActivity::class.java)
            startActivity(intent)
        }
    }

    override fun click(feedDataModel: FeedDataModel?) {

    }

    fun insertLead(message: String) {
    }

    override fun setCourses(courseModelList: List<CourseModel>?) {

    }

    override fun loading(isLoading: Boolean) {
    }

    fun noData() {
    }

    override fun viewCourse(model: CourseModel) {
        // Aadhaar verification is needed only when the flag is "1" and the app config requires it.
        // That path returns before selectedCourse is set.
        if (!CommonUtils.isStringEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" && AppConfig.isAadhaarRequired()) {
            checkForAadhaarVerification(model)
            return
        }
        // selectedCourse is assigned before the activity starts, so the value is in place when the
        // new screen opens.
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun viewDemo(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun setLayoutForNoConnection() {
    }

    override fun setCourseSubs(items: List<CourseModel>?) {

    }

    override fun setFolderCourses(items: List<CourseModel>?, attemptCheckLiveBatches: Int) {

    }

    override fun setFolderCourse(items: CourseModel?) {
    }

    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        if (newUiInFolderCourses) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
            return
        }
        startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    override fun userCategoryUpdated() {

    }

    override fun setQuizTestSeries(testSeries: List<QuizTestSeriesDataModel>?) {
    }

    override fun loadingData(isLoading: Boolean) {

    }

    override fun setSelectedTestSeries(model: TestSeriesModel?) {
        // Solutions are shown again each time a test series is selected, whatever the earlier
        // setting was.
        testSeriesViewModel.hideSolution = false
        testSeriesViewModel.selectedTestSeries = model
    }

    fun moveToTestSeriesFragment() {

    }

    override fun tileOnClick(tile: Tile) {
        // -1 marks "no position" when the tile itself is passed.
        redirectTileOnClick(tile, -1)
    }

    override fun startPayment(testSeriesModel: TestSeriesModel?) {
        if (AppConfig.isFeatureDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        // The !! makes a null model throw here. When the feature is disabled, the return above
        // comes first, so a null model only shows the toast. Offline tests ("1") go to the form
        // and never reach the payment dialog.
        if (!(CommonUtils.isStringEmpty(testSeriesModel!!.offlineTest)) && testSeriesModel.offlineTest == "1") {
            testSeriesViewModel.setOfflineTestSeries(testSeriesModel)
            startActivity(Intent(requireActivity(), OfflineTestFormActivity::class.java))
            return
        }
        // The arguments are positional. The zeros, empty strings and nulls fill fields a test
        // series purchase doesn't use. The price plan id falls back to "" when none is stored.
        val iPaymentModel = DialogPaymentModel(
                testSeriesModel.id,
          PurchaseType.TestSeries,
                testSeriesModel.title,
                testSeriesModel.logo,
                testSeriesModel.offerPrice,
                testSeriesModel.priceWithoutGst,
                testSeriesModel.price,
                testSeriesModel.priceKicker,
                0,
                0,
                "",
                null,
                "",
                null,
                false,
                null,
                null,
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                "",
                0,
                testSeriesModel.testPassCompulsory,
                testSeriesModel.disableDiscountCode,
                "",
                "",
                "",
                "",
                ""
        )
        // A fresh PaymentsBinding is inflated for every payment. showCouponMessage writes into
        // this field, so it needs startPayment to have run first; before that the lateinit field
        // is uninitialised and reading it throws.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        PaymentFlowHelper(context, playBillingHelper).start(
                paymentsBinding,
                iPaymentModel,
                customPaymentViewModel,
                this,
                this,
                null
        )
    }

    override fun showCouponMessage(model: DiscountModel?, requestModel: DiscountRequestModel?) {
        dismissDialog()
        setDiscountView(paymentsBinding, model, requestModel)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * MainActivity.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), orderModel)
    }

    override fun tileOnClick(pos: Int) {
        // null marks "no tile" when only a position is known.
        redirectTileOnClick(null, pos)
    }
}
