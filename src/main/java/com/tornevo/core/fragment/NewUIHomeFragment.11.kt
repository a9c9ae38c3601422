package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NewTestTitleActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.TestSeriesSubjectActivity
import com.tornevo.core.adapter.AppCategoryAdapter
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.adapter.TestimonialsAdapter
import com.tornevo.core.adapter.TileClickListener
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuizExam
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.github.islamkhsh.CardSliderViewPager
import app.ui.binding.HomeScreenBinding2
import app.ui.binding.PaymentsBinding
import helpers.AppConfig
import helpers.PaymentFlowHelper
import helpers.PlayBillingHelper
import app.presenter.view.BillingView
import app.presenter.view.CategoryDialogView
import app.presenter.view.CounsellingView
import app.presenter.view.CouponView
import app.presenter.view.CourseView
import app.presenter.view.FeaturedCoursesView
import app.presenter.view.FeaturedFolderView
import app.presenter.view.FeedView
import app.presenter.view.FolderCourseView
import app.presenter.view.LiveVideosView
import app.presenter.view.QuizView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestTitleView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView

/**
 * Implements many presenter view and adapter listener interfaces; callbacks this home screen does
 * not use are left as empty bodies.
 */
class NewUIHomeFragment : CustomFragment(), CategoryDialogView, SliderView3, NewFolderCourseListener, CourseDetailListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, CourseItemListener, FolderItemListener, FeaturedCoursesView, CourseView, TestimonialView, FolderCourseClickListener, UserCategoryView, FolderCourseView, TestPassView, LiveClassListener, LiveVideosView, OnFolderClickListener, TestTitleView, BillingView, TestSeriesView, TestSeriesSubjectListView, QuizView, TileClickListener {

    private lateinit var activity: Activity
    private lateinit var binding: HomeScreenBinding2
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var testSeriesIsPaid: String
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var paymentsBinding: PaymentsBinding
    /**
     * Read once when the fragment is created, so a later config change only takes effect for a new
     * fragment instance.
     */
    private var newUiInFolderCourses: Boolean = AppConfig.isNewUiInFolderCourses()


    override fun setTestimonials(list: List<TestimonialsDataModel>?) {
        // The list!! below relies on isEmptyList returning true for null; an empty or null list
        // hides the whole testimonial card.
        if (!CommonUtils.isEmptyList(list)) {
            (binding.hostView.root as RelativeLayout).visibility = View.VISIBLE
            val adapter = TestimonialsAdapter()
            (binding.hostView.sliderPager as CardSliderViewPager).adapter = adapter
            // Data is supplied after the adapter is attached to the pager.
            adapter.setData(list!!)
        } else {
            (binding.hostView.root as RelativeLayout).visibility = View.GONE
        }
    }

    override fun setUserAppCategories(list: MutableList<AppCategoryDataModel>?) {
        if (!CommonUtils.isEmptyList(list)) {
            binding.rootLayout.visibility = View.VISIBLE
            val adapter = AppCategoryAdapter(list!!, 1)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerPrimary.layoutManager = layoutManager
            binding.recyclerPrimary.adapter = adapter
        } else {
            binding.rootLayout.visibility = View.GONE
        }
    }

    override fun userCategoryUpdated() {
    }

    override fun loadingData(isLoading: Boolean) {
    }

    override fun setView(list: MutableList<FeedDataModel>?) {
        // The list is only checked for emptiness; FeedActivity is started without it.
        if (CommonUtils.isEmptyList(list)) {
            showNoDataToast("Feed")
        } else {
            startActivity(Intent(context, FeedActivity::class.java))
        }
    }

    override fun click(model: FeedDataModel?) {
    }

    override fun showCouponMessage(
        discountModel: DiscountModel?,
        discountRequestModel: DiscountRequestModel?
    ) {
        // Relies on paymentsBinding having been inflated by startPayment(TestSeriesModel); a
        // coupon result before that throws UninitializedPropertyAccessException.
        dismissDialog()
        setDiscountView(paymentsBinding, discountModel, discountRequestModel)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun startPayment(orderModel: CustomOrderModel) {
        // Throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        val mainActivity = activity as MainActivity
        mainActivity.razorPayCheckout(requireActivity(), orderModel)
    }

    fun moveToTestSeriesFragment() {
    }

    fun noData() {
    }

    override fun tileOnClick(index: Int) {
        // A null tile with a real index marks an index-based click.
        redirectTileOnClick(null, index)
    }

    override fun tileOnClick(tile: Tile) {
        // An index of -1 marks a click that carries the Tile itself.
        redirectTileOnClick(tile, -1)
    }

    override fun setCategories(categoryList: MutableList<CourseCategoryItem>?) {
    }

    override fun setFolderCourse(model: CourseModel?) {

    }

    override fun setLayoutForNoConnection() {

    }

    override fun setFolderCourses(list: MutableList<out CourseModel>?, childPosition: Int) {

    }

    override fun setSelectedTestSeries(model: TestSeriesModel?) {
        // Solutions are shown again whenever a new series is selected.
        testSeriesViewModel.hideSolution = false
        testSeriesViewModel.selectedTestSeries = model
    }

    override fun setTestSeriesSubject(list: List<TestSeriesSubjectDataModel>?) {
        if (!CommonUtils.isEmptyList(list)) {
            // Two or more subjects open the subject list. Exactly one skips it and opens the
            // titles for that subject. Null or empty opens the titles without a subject id.
            // testSeriesIsPaid must be assigned before this runs.
            if (list!!.size >= 2) {
                val intent = Intent(requireActivity(), TestSeriesSubjectActivity::class.java)
                intent.putExtra("type", "test")
                startActivity(intent)
            } else {
                val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
                intent.putExtra("isPurchased", testSeriesIsPaid)
                intent.putExtra("title", "title")
                intent.putExtra("subjectId", list[0].subjectid)
                intent.putExtra("testid", -1)
                startActivity(intent)
            }
        } else {
            val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
            intent.putExtra("isPurchased", testSeriesIsPaid)
            intent.putExtra("title", "title")
            intent.putExtra("testid", -1)
            startActivity(intent)
        }
    }

    override fun viewCourse(model: CourseModel) {
        // The Aadhaar check applies only when the course flag is "1" and the feature is enabled.
        // It returns before selectedCourse is set, so the contents screen is not opened here.
        if (!CommonUtils.isEmptyString(model.isAadharMandatory) && model.isAadharMandatory == "1" && AppConfig.isAadhaarVerificationEnabled()) {
            checkForAadhaarVerification(model)
            return
        }
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Unlike viewCourse, the demo path opens contents without the Aadhaar check.
     */
    override fun viewDemo(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        // The flag captured at creation picks between the explore and detail screens.
        if (newUiInFolderCourses) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun setCourses(model: MutableList<CourseModel>?) {

    }

    override fun setCourseSubs(model: MutableList<CourseModel>?) {

    }

    override fun setFolderFilterFourCourses(list: MutableList<out CourseModel>?, childPosition: Int, isAMajorUpdate: Boolean) {

    }

    override fun setQuizExams(list: List<QuizExam>?) {
    }

    override fun setQuizTestSeries(list: MutableList<QuizTestSeriesDataModel>?) {
    }

    override fun successfullyPostedTestimonial() {

    }

    // Records the quiz attempt as a lead
    override fun insertLead(quizTitleModel: QuizTitleModel) {
        // The quiz id is converted to Int before the lead is recorded.
        insertLead("Attempted", 12, quizTitleModel.id.toInt())
    }

    override fun startPayment(folderCourseModel: TestSeriesModel?) {
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        // Throws NullPointerException on a null model; after it, the parameter is smart-cast to
        // non-null. It runs after the purchase-disabled check, so null is tolerated when purchases
        // are off.
        folderCourseModel!!
        val dialogPaymentModel: DialogPaymentModel
        // Offline test series open the form screen instead of the payment dialog, and
        // paymentsBinding is not inflated on this path.
        if (!CommonUtils.isEmptyString(folderCourseModel.offlineTest) && folderCourseModel.offlineTest == "1") {
            testSeriesViewModel.offlineTestSeries = folderCourseModel
            startActivity(Intent(requireActivity(), OfflineTestFormActivity::class.java))
        } else {
            // The price plan id falls back to "" when no plan has been stored in preferences.
            dialogPaymentModel = DialogPaymentModel(
                folderCourseModel.id,
                PurchaseType.TestSeries,
                folderCourseModel.title,
                folderCourseModel.logo,
                folderCourseModel.offerPrice,
                folderCourseModel.priceWithoutGst,
                folderCourseModel.price,
                folderCourseModel.priceKicker,
                0,
                0,
                "",
                null,
                "",
                null,
                false,
                null, null,
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                "",
                0,
                folderCourseModel.testPassCompulsory,
                folderCourseModel.disableDiscountCode,
                "", "", "", "", ""
            )

            // A fresh binding per payment dialog replaces the previous one, so coupon results
            // always update the most recently shown dialog.
            paymentsBinding = PaymentsBinding.inflate(layoutInflater)
            PaymentFlowHelper(context, playBillingHelper).showPaymentDialog(
                paymentsBinding,
                dialogPaymentModel,
                customPaymentViewModel,
                this, this, null
            )
        }
    }
}
