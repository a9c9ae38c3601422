package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.TestPassNewActivity
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.HomeItemListener
import com.tornevo.core.adapter.LiveClassAdapter
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.ProgressLoader
import com.google.android.material.internal.I_2
import com.google.gson.Gson
import config.AppConfig
import app.ui.binding.HomeScreenBinding2
import logging.ErrorLogger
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
 * Home screen fragment. It caches its layout flags from AppConfig in fields and refreshes them
 * once the dashboard configuration has arrived.
 */
class NewUIHomeFragment : CustomFragment(), CategoryDialogView, SliderView3,
    NewFolderCourseListener,
    CourseDetailListener, FeaturedFolderView, CouponView, CounsellingView,
    FeedView, CourseItemListener, FolderItemListener, FeaturedCoursesView, CourseView,
    TestimonialView,
    FolderCourseClickListener, UserCategoryView, FolderCourseView, TestPassView,
    LiveClassListener, LiveVideosView, OnFolderClickListener, TestTitleView, BillingView,
    TestSeriesView, TestSeriesSubjectListView, QuizView, HomeItemListener {

    private lateinit var activity: Activity
    private lateinit var binding: HomeScreenBinding2
    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    lateinit var liveClassAdapter: LiveClassAdapter

    /**
     * Only this class can assign it; all uses here go through ?., so a null loader makes show and
     * dismiss no-ops.
     */
    var loader: ProgressLoader? = null
        private set

    lateinit var seeMoreEmbeds: TextView

    /**
     * These defaults are read when the fragment is constructed and may be replaced in checkModel
     * once the configuration model is present.
     */
    private var cardTypeSlider = AppConfig.cardTypeSlider()
    private var showTestimonials = AppConfig.showTestimonials()
    private var helplineInHome = AppConfig.helplineInHome()
    private var hideSlider = AppConfig.hideSlider()
    private var infoInHome = AppConfig.infoInHome()
    private var poweredByAppx = AppConfig.poweredByAppx()
    private var showSocialsInHome = AppConfig.showSocialsInHome()
    private var sliderDelay = AppConfig.sliderDelay()
    private var testimonialDisplay = AppConfig.testimonialDisplay()
    private var showNewTestimonialUi = AppConfig.showNewTestimonialUi()
    private var appCategoryInHome = AppConfig.appCategoryInHome()
    private var featuredFolderCoursesInHome = AppConfig.featuredFolderCoursesInHome()
    private var showEmbedInHome = AppConfig.showEmbedInHome()
    private var featuredNormalCoursesInHome = AppConfig.featuredNormalCoursesInHome()
    private var showUnPurchasedCourses = AppConfig.showUnPurchasedCourses()
    /**
     * Not read from AppConfig; checkModel resets it to true as well.
     */
    private var mainFeaturedFolderCoursesInHome = true
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.horizontalFeaturedFolderCourseOldUi()
    private var horizontalFolderFilterOneUi = AppConfig.horizontalFolderFilterOneUi()
    private var categorizedFolderUi = AppConfig.categorizedFolderUi()
    private var folderCoursesFilterEightKey = AppConfig.folderCoursesFilterEightKey()
    private var folderCoursesFilterFiveKey = AppConfig.folderCoursesFilterFiveKey()
    private var folderCoursesFilterFolderEightKey = AppConfig.folderCoursesFilterFolderEightKey()
    private var folderCoursesFilterFolderFiveKey = AppConfig.folderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderFourKey = AppConfig.folderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderOneKey = AppConfig.folderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderSevenKey = AppConfig.folderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderSixKey = AppConfig.folderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderThreeKey = AppConfig.folderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderTwoKey = AppConfig.folderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFourKey = AppConfig.folderCoursesFilterFourKey()
    private var folderCoursesFilterOneKey = AppConfig.folderCoursesFilterOneKey()
    private var folderCoursesFilterSevenKey = AppConfig.folderCoursesFilterSevenKey()
    private var folderCoursesFilterSixKey = AppConfig.folderCoursesFilterSixKey()
    private var folderCoursesFilterThreeKey = AppConfig.folderCoursesFilterThreeKey()
    private var folderCoursesFilterTwoKey = AppConfig.folderCoursesFilterTwoKey()
    private var folderFilterOneInHome = AppConfig.folderFilterOneInHome()
    private var folderFilterThreeInHome = AppConfig.folderFilterThreeInHome()
    private var folderFilterTwoInHome = AppConfig.folderFilterTwoInHome()
    private var mainTileFilterKey = AppConfig.mainTileFilterKey()
    private var mainTileInHome = AppConfig.mainTileInHome()
    private var newUiInFolderCourses = AppConfig.newUiInFolderCourses()
    private var secondaryMainTileFilterKey = AppConfig.secondaryMainTileFilterKey()
    private var secondaryMainTileInHome = AppConfig.secondaryMainTileInHome()
    private var testPassTileAfterPurchase = AppConfig.testPassTileAfterPurchase()

    /**
     * Bound to the main looper, so the delayed retries run on the UI thread.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    private fun testPass() {
        binding.testPassLayout.setOnClickListener { testPassClick(this, it) }
    }

    /**
     * Sets TEST_PASS_FLOW_ON before starting TestPassNewActivity. apply() updates the in-memory
     * preferences at once, so the started activity can read the flag even though the disk write is
     * asynchronous.
     */
    private fun testPassClick(fragment: NewUIHomeFragment, view: View) {
        ErrorLogger.log()
        fragment.sharedPreferences.edit()
            .putBoolean("TEST_PASS_FLOW_ON", true)
            .apply()
        val intent = Intent(fragment.context, TestPassNewActivity::class.java)
        // The regex collapses each run of whitespace to a single space; "Test Pass" passes through
        // unchanged.
        intent.putExtra("title", "Test Pass".replace("\\s+".toRegex(), " "))
        fragment.startActivity(intent)
    }

    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        // The started activity gets no extras here; the course is handed over as JSON under
        // SELECTED_FOLDER_COURSE, written before the launch.
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Polls every 1000 ms until dashboardViewModel.configurationModel is non-null, with no cap on
     * retries. Only then does it refresh the flags, show the loader and call loadData with that
     * model.
     */
    fun checkModel(view: View) {
        val configurationModel = dashboardViewModel.configurationModel
        if (configurationModel == null) {
            // The loader stays dismissed while waiting, so it is not shown during the retry
            // period.
            loader?.dismiss()
            // Configuration is not available yet; check again in a second
            handler.postDelayed({ checkModel(view) }, 1000L)
            return
        }
        // Re-read every flag now that the configuration exists, so the fields match AppConfig at
        // load time rather than at construction.
        cardTypeSlider = AppConfig.cardTypeSlider()
        showTestimonials = AppConfig.showTestimonials()
        helplineInHome = AppConfig.helplineInHome()
        hideSlider = AppConfig.hideSlider()
        infoInHome = AppConfig.infoInHome()
        poweredByAppx = AppConfig.poweredByAppx()
        showSocialsInHome = AppConfig.showSocialsInHome()
        sliderDelay = AppConfig.sliderDelay()
        testimonialDisplay = AppConfig.testimonialDisplay()
        showNewTestimonialUi = AppConfig.showNewTestimonialUi()
        appCategoryInHome = AppConfig.appCategoryInHome()
        featuredFolderCoursesInHome = AppConfig.featuredFolderCoursesInHome()
        showEmbedInHome = AppConfig.showEmbedInHome()
        featuredNormalCoursesInHome = AppConfig.featuredNormalCoursesInHome()
        showUnPurchasedCourses = AppConfig.showUnPurchasedCourses()
        // Always true, both here and at construction; it is never taken from AppConfig.
        mainFeaturedFolderCoursesInHome = true
        horizontalFeaturedFolderCourseOldUi = AppConfig.horizontalFeaturedFolderCourseOldUi()
        horizontalFolderFilterOneUi = AppConfig.horizontalFolderFilterOneUi()
        categorizedFolderUi = AppConfig.categorizedFolderUi()
        folderCoursesFilterEightKey = AppConfig.folderCoursesFilterEightKey()
        folderCoursesFilterFiveKey = AppConfig.folderCoursesFilterFiveKey()
        folderCoursesFilterFolderEightKey = AppConfig.folderCoursesFilterFolderEightKey()
        folderCoursesFilterFolderFiveKey = AppConfig.folderCoursesFilterFolderFiveKey()
        folderCoursesFilterFolderFourKey = AppConfig.folderCoursesFilterFolderFourKey()
        folderCoursesFilterFolderOneKey = AppConfig.folderCoursesFilterFolderOneKey()
        folderCoursesFilterFolderSevenKey = AppConfig.folderCoursesFilterFolderSevenKey()
        folderCoursesFilterFolderSixKey = AppConfig.folderCoursesFilterFolderSixKey()
        folderCoursesFilterFolderThreeKey = AppConfig.folderCoursesFilterFolderThreeKey()
        folderCoursesFilterFolderTwoKey = AppConfig.folderCoursesFilterFolderTwoKey()
        folderCoursesFilterFourKey = AppConfig.folderCoursesFilterFourKey()
        folderCoursesFilterOneKey = AppConfig.folderCoursesFilterOneKey()
        folderCoursesFilterSevenKey = AppConfig.folderCoursesFilterSevenKey()
        folderCoursesFilterSixKey = AppConfig.folderCoursesFilterSixKey()
        folderCoursesFilterThreeKey = AppConfig.folderCoursesFilterThreeKey()
        folderCoursesFilterTwoKey = AppConfig.folderCoursesFilterTwoKey()
        folderFilterOneInHome = AppConfig.folderFilterOneInHome()
        folderFilterThreeInHome = AppConfig.folderFilterThreeInHome()
        folderFilterTwoInHome = AppConfig.folderFilterTwoInHome()
        mainTileFilterKey = AppConfig.mainTileFilterKey()
        mainTileInHome = AppConfig.mainTileInHome()
        newUiInFolderCourses = AppConfig.newUiInFolderCourses()
        secondaryMainTileFilterKey = AppConfig.secondaryMainTileFilterKey()
        secondaryMainTileInHome = AppConfig.secondaryMainTileInHome()
        testPassTileAfterPurchase = AppConfig.testPassTileAfterPurchase()
        // Shown just before loading, after the null check, so a missing configuration never leaves
        // the loader showing.
        loader?.show()
        loadData(configurationModel, view)
    }

    /**
     * Same one-second polling as checkModel, but it neither touches the loader nor refreshes the
     * cached flags.
     */
    fun checkModelOnResume() {
        if (dashboardViewModel.configurationModel == null) {
            // Configuration is not available yet; check again in a second
            handler.postDelayed({ checkModelOnResume() }, 1000L)
            return
        }
        loadDataOnResume()
    }

    override fun deleteItem(marketingNotification: MarketingNotification) {
        I_2(context).z(marketingNotification.id)
        // The slider is rebuilt right after the notification id is handed off, so it reflects the
        // change.
        setUnPurchasedCoursesSlider()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun folderOnClick(folder: CourseModel) {
        // The folder id goes into NEW_COURSE_FILTER for the next screen, and categorizedFolderUi
        // picks which activity opens.
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folder.id).apply()
        startActivity(
            if (categorizedFolderUi)
                Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
            else
                Intent(context, FolderLevelCoursesActivity::class.java)
        )
    }

    override fun handleLayouts(z: Boolean) {
        // true hides the main layout with GONE, so it also takes no space; false shows it.
        val visibility = if (z) View.GONE else View.VISIBLE
        binding.mainLayout.setVisibility(visibility)
    }

    /**
     * Requires the host activity to be a MainActivity and the lateinit activity field to be set.
     * Otherwise the cast or the property access throws.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    override fun insertDemoLead(str: String?) {
        // str must be non-null and parse as an Int. null throws NullPointerException, and text
        // such as "abc" throws NumberFormatException. The fixed 3 is passed as the second
        // argument.
        insertLead("View Demo", 3, str!!.toInt())
    }

    override fun insertLead(message: String) {
    }

    private fun socialContactsFromGradleClick(fragment: NewUIHomeFragment, view: View) {
        CommonUtils.showSocialLinks(fragment.getActivity(), fragment.dashboardViewModel.socialLinks)
    }
}
