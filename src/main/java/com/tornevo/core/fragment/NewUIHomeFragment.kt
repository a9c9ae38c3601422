package com.tornevo.core.fragment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.presenter.view.BillingView
import app.presenter.view.CategoryDialogView
import app.presenter.view.CounsellingView
import app.presenter.view.CourseView
import app.presenter.view.CouponView
import app.presenter.view.FeaturedCoursesView
import app.presenter.view.FeaturedFolderView
import app.presenter.view.FeedView
import app.presenter.view.FolderCourseView
import presenter.FolderViewCallback
import app.presenter.view.LiveVideosView
import app.presenter.view.QuizView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import app.ui.binding.HomeScreenBinding2
import app.ui.binding.PaymentsBinding
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.FeaturedCourseAdapter
import com.tornevo.core.adapter.LiveClassAdapter
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.adapter.QuizListAdapter
import com.tornevo.core.adapter.SocialLinksListener
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TilesModel
import helper.AppConfig
import helper.PlayBillingHelper
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.QuizMainViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel

// Home screen fragment; its feature flags are read from the app configuration.
class NewUIHomeFragment : CustomFragment(), CategoryDialogView, SliderView3, NewFolderCourseListener,
    CourseDetailListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, CourseItemListener,
    FolderItemListener, FeaturedCoursesView, CourseView, TestimonialView, FolderCourseClickListener,
    UserCategoryView, FolderCourseView, TestPassView, LiveClassListener, LiveVideosView, OnFolderClickListener,
    FolderViewCallback, BillingView, TestSeriesView, TestSeriesSubjectListView, QuizView, SocialLinksListener {

    /**
     * Every setting below is read from AppConfig once, when the fragment object is built, so later
     * config changes reach only fragments created afterwards.
     */
    private var mainTileInHome = AppConfig.mainTileInHome()
    private var mainTileFilterKey = AppConfig.mainTileFilterKey()
    private var folderCoursesFilterOneKey = AppConfig.folderCoursesFilterOneKey()
    private var folderCoursesFilterTwoKey = AppConfig.folderCoursesFilterTwoKey()
    private var folderCoursesFilterThreeKey = AppConfig.folderCoursesFilterThreeKey()
    private var folderCoursesFilterFourKey = AppConfig.folderCoursesFilterFourKey()
    private var folderCoursesFilterFiveKey = AppConfig.folderCoursesFilterFiveKey()
    private var folderCoursesFilterSixKey = AppConfig.folderCoursesFilterSixKey()
    private var folderCoursesFilterSevenKey = AppConfig.folderCoursesFilterSevenKey()
    private var folderCoursesFilterEightKey = AppConfig.folderCoursesFilterEightKey()
    private var hideSlider = AppConfig.hideSlider()
    private var showTestimonials = AppConfig.showTestimonials()
    private var secondaryMainTileInHome = AppConfig.secondaryMainTileInHome()
    private var secondaryMainTileFilterKey = AppConfig.secondaryMainTileFilterKey()
    private var folderFilterOneInHome = AppConfig.folderFilterOneInHome()
    private var folderFilterTwoInHome = AppConfig.folderFilterTwoInHome()
    private var folderFilterThreeInHome = AppConfig.folderFilterThreeInHome()
    private var folderCoursesFilterFolderOneKey = AppConfig.folderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderTwoKey = AppConfig.folderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFolderThreeKey = AppConfig.folderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderFourKey = AppConfig.folderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderFiveKey = AppConfig.folderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderSixKey = AppConfig.folderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderSevenKey = AppConfig.folderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderEightKey = AppConfig.folderCoursesFilterFolderEightKey()
    private var infoInHome = AppConfig.infoInHome()
    private var sliderDelay = AppConfig.sliderDelay()
    private var poweredByAppx = AppConfig.poweredByAppx()
    private var showUnPurchasedCourses = AppConfig.showUnPurchasedCourses()
    private var helplineInHome = AppConfig.helplineInHome()
    private val sliderRunningText = AppConfig.sliderRunningText()
    private var featuredNormalCoursesInHome = AppConfig.featuredNormalCoursesInHome()
    private var showNewTestimonialUi = AppConfig.showNewTestimonialUi()
    private var appCategoryInHome = AppConfig.appCategoryInHome()
    private var featuredFolderCoursesInHome = AppConfig.featuredFolderCoursesInHome()
    private var cardTypeSlider = AppConfig.cardTypeSlider()
    /**
     * Always starts as true. Unlike its neighbours, it is not read from AppConfig.
     */
    private var mainFeaturedFolderCoursesInHome = true
    private var showSocialsInHome = AppConfig.showSocialsInHome()
    private var testimonialDisplay = AppConfig.testimonialDisplay()
    private var categorizedFolderUi = AppConfig.categorizedFolderUi()
    private var horizontalFolderFilterOneUi = AppConfig.horizontalFolderFilterOneUi()
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.horizontalFeaturedFolderCourseOldUi()
    private var newUiInFolderCourses = AppConfig.newUiInFolderCourses()
    private var showEmbedInHome = AppConfig.showEmbedInHome()
    private var testPassTileAfterPurchase = AppConfig.testPassTileAfterPurchase()
    /**
     * Holds the same AppConfig object the initializers above read from, so it can be queried again
     * after construction.
     */
    private val configHelper = AppConfig

    /**
     * Reading any lateinit property below before it is assigned throws
     * UninitializedPropertyAccessException, so each must be set before its first use.
     */
    private lateinit var binding: HomeScreenBinding2
    private lateinit var counsellingViewModel: CounsellingViewModel
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var settingViewModel: SettingViewModel
    lateinit var liveClassAdapter: LiveClassAdapter
    private lateinit var liveClassesViewModel: NavigationLiveClassViewModel
    private lateinit var testPassViewModel: TestPassViewModel
    private lateinit var quizviewModel: QuizMainViewModel
    private lateinit var loader: ProgressLoader
    private lateinit var courseAdapter: FeaturedCourseAdapter
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var tileItems : ArrayList<GridModel>
    private lateinit var tilesModel: TilesModel
    private lateinit var totalTiles: ArrayList<GridModel>
    /**
     * Inside this class, this field hides the Fragment's own activity accessor. It stays null
     * until assigned here.
     */
    private var activity: Activity? = null
    private var isLoading = false
    private var startIndex = 0
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var paymentsBinding: PaymentsBinding
    private lateinit var quizListAdapter: QuizListAdapter
    private lateinit var socialLinks: List<SocialLinksModel>
    private var testSeriesIsPaid: String? = null
    private var currentTileTitle: String? = null
    private lateinit var llTestSeries: LinearLayout
    private lateinit var rvTestSeries: RecyclerView
    private lateinit var tvSeeAllTestSeries: TextView
    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    lateinit var seeMoreEmbeds: TextView
    private lateinit var scrollingText: TextView
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread posts it.
     */
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        // Lives in the companion object, so one value is shared by every instance of this
        // fragment, and each newInstance call replaces it.
        private var settingsInterface: SettingsInterface? = null

        // The activity is not stored on the returned fragment and no arguments are attached. Its
        // only effect is to set the shared settingsInterface.
        fun newInstance(activity: Activity?): NewUIHomeFragment {
            val fragment = NewUIHomeFragment()
            // The cast turns a null activity into null, but a non-null activity that does not
            // implement SettingsInterface throws ClassCastException here.
            this.settingsInterface = activity as SettingsInterface?
            return fragment
        }
    }
}
