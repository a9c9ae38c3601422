package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.presenter.view.CategoryDialogView
import app.presenter.view.CouponView
import app.presenter.view.CounsellingView
import app.presenter.view.CourseView
import app.presenter.view.FeaturedCoursesView
import app.presenter.view.FeaturedFolderView
import app.presenter.view.FeedView
import app.presenter.view.FolderCourseView
import app.presenter.view.LiveVideosView
import app.presenter.view.ListLoadingView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestTitleView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import app.presenter.view.BillingView
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.HomeQuickLinkAdapter
import com.tornevo.core.adapter.LiveClassAdapter
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.utils.ProgressLoader
import com.google.android.material.internal.I_2
import config.AppConfig

class MainHomeFragment : CustomFragment(), CategoryDialogView, ListLoadingView, NewFolderCourseListener,
    CourseDetailListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, CourseItemListener,
    FolderItemListener, FeaturedCoursesView, CourseView, TestimonialView, FolderCourseClickListener,
    UserCategoryView, FolderCourseView, TestPassView, LiveClassListener, LiveVideosView, TestSeriesView,
    OnFolderClickListener, TestTitleView, TestSeriesSubjectListView, BillingView, CourseSelectionListener, SliderView3 {

    private lateinit var activity: Activity
    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    lateinit var folderFilterFourLayout: LinearLayout
    lateinit var folderFilterFourRecycler: RecyclerView
    lateinit var folderFilterFourTitle: TextView
    lateinit var seeAllFolderFilterFour: TextView
    lateinit var seeMoreEmbeds: TextView
    /**
     * Null until assigned; every use goes through ?., so show and hide are skipped while it is
     * absent.
     */
    var loader: ProgressLoader? = null
        private set

    /**
     * These are defaults taken at construction. checkModel overwrites each of them once the
     * configuration model is available.
     */
    private var cardTypeSlider: Boolean = AppConfig.isCardTypeSlider()
    private var showTestimonials: Boolean = AppConfig.isShowTestimonials()
    private var helplineInHome: Boolean = AppConfig.isHelplineInHome()

    private var hideSlider = AppConfig.isHideSlider()
    private var infoInHome = AppConfig.getInfoInHome()
    private var poweredByAppx = AppConfig.isPoweredByAppx()

    private var showSocialsInHome = AppConfig.isShowSocialsInHome()
    private var sliderDelay = AppConfig.getSliderDelay()
    private var testimonialDisplay = AppConfig.isTestimonialDisplay()
    private var showNewTestimonialUi = AppConfig.isShowNewTestimonialUi()
    private var appCategoryInHome = AppConfig.isAppCategoryInHome()
    private var featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
    private var showEmbedInHome = AppConfig.isShowEmbedInHome()

    private var featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome()
    private var showUnPurchasedCourses = AppConfig.isShowUnPurchasedCourses()
    /**
     * Not taken from AppConfig: it starts true and checkModel sets it back to true.
     */
    private var mainFeaturedFolderCoursesInHome = true
    lateinit var homeQuickLinkAdapter: HomeQuickLinkAdapter

    private var horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCourseOldUi()
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi()

    private var folderCoursesFilterEightKey = AppConfig.getFolderCoursesFilterEightKey()
    private var folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey()
    private var folderCoursesFilterFolderEightKey = AppConfig.getFolderCoursesFilterFolderEightKey()
    private var folderCoursesFilterFolderFiveKey = AppConfig.getFolderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderFourKey = AppConfig.getFolderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderOneKey = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderSevenKey = AppConfig.getFolderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderSixKey = AppConfig.getFolderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderThreeKey = AppConfig.getFolderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderTwoKey = AppConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey()
    private var folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterSevenKey = AppConfig.getFolderCoursesFilterSevenKey()
    private var folderCoursesFilterSixKey = AppConfig.getFolderCoursesFilterSixKey()
    private var folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
    private var folderFilterOneInHome = AppConfig.isFolderFilterOneInHome()
    private var folderFilterThreeInHome = AppConfig.isFolderFilterThreeInHome()
    private var folderFilterFourInHome = AppConfig.isFolderFilterFourInHome()
    private var folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()

    private var mainTileFilterKey = AppConfig.getMainTileFilterKey()
    private var mainTileInHome = AppConfig.isMainTileInHome()
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private var secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
    private var secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
    private var testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()
    lateinit var liveClassAdapter: LiveClassAdapter

    /**
     * Bound to the main looper, so the polling callbacks run on the UI thread, where the loader is
     * shown and hidden.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Waits for the dashboard configuration, then re-reads every flag and key from AppConfig
     * before loading. The field initializers ran when the fragment was built and may hold values
     * from before the configuration arrived. While the model stays null, this reposts itself every
     * 1000 ms with no limit.
     */
    fun checkModel(view: View) {
        val model = dashboardViewModel.configurationModel
        if (model == null) {
            // Configuration not loaded yet: show the loader and check again in a second
            loader?.show()
            handler.postDelayed({ checkModel(view) }, 1000)
        } else {
            cardTypeSlider = AppConfig.isCardTypeSlider()
            showTestimonials = AppConfig.isShowTestimonials()
            helplineInHome = AppConfig.isHelplineInHome()

            hideSlider = AppConfig.isHideSlider()
            infoInHome = AppConfig.getInfoInHome()
            poweredByAppx = AppConfig.isPoweredByAppx()

            showSocialsInHome = AppConfig.isShowSocialsInHome()
            sliderDelay = AppConfig.getSliderDelay()
            testimonialDisplay = AppConfig.isTestimonialDisplay()
            showNewTestimonialUi = AppConfig.isShowNewTestimonialUi()
            appCategoryInHome = AppConfig.isAppCategoryInHome()
            featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
            showEmbedInHome = AppConfig.isShowEmbedInHome()

            featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome()
            showUnPurchasedCourses = AppConfig.isShowUnPurchasedCourses()
            mainFeaturedFolderCoursesInHome = true
            horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCourseOldUi()
            horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
            categorizedFolderUi = AppConfig.isCategorizedFolderUi()

            folderCoursesFilterEightKey = AppConfig.getFolderCoursesFilterEightKey()
            folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey()
            folderCoursesFilterFolderEightKey = AppConfig.getFolderCoursesFilterFolderEightKey()
            folderCoursesFilterFolderFiveKey = AppConfig.getFolderCoursesFilterFolderFiveKey()
            folderCoursesFilterFolderFourKey = AppConfig.getFolderCoursesFilterFolderFourKey()
            folderCoursesFilterFolderOneKey = AppConfig.getFolderCoursesFilterFolderOneKey()
            folderCoursesFilterFolderSevenKey = AppConfig.getFolderCoursesFilterFolderSevenKey()
            folderCoursesFilterFolderSixKey = AppConfig.getFolderCoursesFilterFolderSixKey()
            folderCoursesFilterFolderThreeKey = AppConfig.getFolderCoursesFilterFolderThreeKey()
            folderCoursesFilterFolderTwoKey = AppConfig.getFolderCoursesFilterFolderTwoKey()
            folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey()
            folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
            folderCoursesFilterSevenKey = AppConfig.getFolderCoursesFilterSevenKey()
            folderCoursesFilterSixKey = AppConfig.getFolderCoursesFilterSixKey()
            folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey()
            folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
            folderFilterOneInHome = AppConfig.isFolderFilterOneInHome()
            folderFilterThreeInHome = AppConfig.isFolderFilterThreeInHome()
            folderFilterFourInHome = AppConfig.isFolderFilterFourInHome()
            folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()

            mainTileFilterKey = AppConfig.getMainTileFilterKey()
            mainTileInHome = AppConfig.isMainTileInHome()
            newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
            secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
            secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
            testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()

            loader?.hide()

            loadData(model, view)
        }
    }

    /**
     * Uses the same one-second polling as checkModel, but without the loader and without
     * re-reading the AppConfig fields. loadDataOnResume runs with whatever values those fields
     * last held.
     */
    fun checkModelOnResume() {
        val model = dashboardViewModel.configurationModel
        if (model == null) {
            handler.postDelayed({ checkModelOnResume() }, 1000)
        } else {
            loadDataOnResume()
        }
    }

    override fun deleteItem(marketingNotification: MarketingNotification) {
        I_2(context).z(marketingNotification.id)
        setUnPurchasedCoursesSlider()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun folderOnClick(folder: CourseModel) {
        // The folder id reaches the next screen only through this preference, so it must be
        // written before startActivity. apply() updates the in-memory preferences at once and
        // writes to disk later, so the started activity already sees the new value.
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folder.id).apply()
        // This is the value last read by checkModel, or the construction-time value if checkModel
        // has not yet found a model.
        val intent: Intent = if (categorizedFolderUi) {
            Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
        } else {
            Intent(context, FolderLevelCoursesActivity::class.java)
        }
        startActivity(intent)
    }

    /**
     * Requires activity to be initialized and to be a MainActivity; otherwise the lateinit access
     * or the cast throws.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    override fun insertDemoLead(s: String?) {
        // s must be non-null decimal text. For example, "42" gives insertLead("View Demo", 3, 42),
        // null throws NullPointerException, and "4a" throws NumberFormatException.
        insertLead("View Demo", 3, s!!.toInt())
    }

}
