package com.tornevo.core.fragment

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FragmentMainHomeBinding
import app.ui.binding.PaymentsBinding
import com.tornevo.core.adapter.CourseAdapter
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.HomeQuickLinkAdapter
import com.tornevo.core.adapter.LiveClassAdapter
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.QuickLinkViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import helper.AppConfig
import helper.PlayBillingHelper
import app.presenter.view.BillingView
import app.presenter.view.CategoryDialogView
import app.presenter.view.CounsellingView
import app.presenter.view.CouponView
import app.presenter.view.CourseView
import app.presenter.view.FeaturedCoursesView
import app.presenter.view.FeaturedFolderView
import app.presenter.view.FeedView
import app.presenter.view.FolderCourseView
import app.presenter.view.ListLoadingView
import app.presenter.view.LiveVideosView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestTitleView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView

/**
 * This fragment is the single callback target for every view and listener interface listed here.
 * Each adapter and view model can report straight back to it.
 */
class MainHomeFragment : CustomFragment(), BillingView, CategoryDialogView, NewFolderCourseListener,
    FolderCourseClickListener, CounsellingView, CouponView, CourseView, FeedView, LiveClassListener,
    FolderItemListener, FeaturedCoursesView, FeaturedFolderView, FolderCourseView, CourseItemListener,
    ListLoadingView, LiveVideosView, SliderView3, CourseDetailListener, TestPassView, TestSeriesSubjectListView,
    CourseSelectionListener, TestSeriesView, TestTitleView, TestimonialView, OnFolderClickListener,
    UserCategoryView {

    companion object {
        /**
         * Lives in the companion object, so every instance of this fragment shares the one
         * reference, and whichever instance assigns it last wins. It also stays set after the
         * fragment that assigned it is gone.
         */
        var settingsInterface: SettingsInterface? = null
    }

    private var activity: Activity? = null
    /**
     * Reading a lateinit property before it is assigned throws
     * UninitializedPropertyAccessException. The same holds for the lateinit views and adapters
     * below.
     */
    lateinit var binding: FragmentMainHomeBinding
    private var counsellingViewModel: CounsellingViewModel? = null
    private var courseAdapter: CourseAdapter? = null
    private var courseViewModel: CourseViewModel? = null
    private var currentTileTitle: String? = null
    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    private var feedViewModel: FeedViewModel? = null
    private var folderCourseAdapter: FolderCourseAdapter? = null
    private var folderCourseViewModel: FolderCourseViewModel? = null
    lateinit var folderFilterFourLayout: LinearLayout
    lateinit var folderFilterFourRecycler: RecyclerView
    lateinit var folderFilterFourTitle: TextView
    private var folderNewCourseAdapter: FolderNewCourseAdapter? = null
    lateinit var homeQuickLinkAdapter: HomeQuickLinkAdapter
    lateinit var liveClassAdapter: LiveClassAdapter
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private var llTestSeries: LinearLayout? = null
    private var loader: ProgressLoader? = null
    private var paymentsBinding: PaymentsBinding? = null
    private var playBillingHelper: PlayBillingHelper? = null
    private var quickLinkViewModel: QuickLinkViewModel? = null
    private var quicklinksContainer: LinearLayout? = null
    private var quicklinksRecycler: RecyclerView? = null
    private var rvTestSeries: RecyclerView? = null
    private var scrollingText: TextView? = null
    lateinit var seeAllFolderFilterFour: TextView
    lateinit var seeMoreEmbeds: TextView
    private var settingViewModel: SettingViewModel? = null
    private var socialLinks: List<SocialLinksModel>? = null
    private var startIndex = 0
    private var testPassViewModel: TestPassViewModel? = null
    private var testSeriesIsPaid: String? = null
    private var testSeriesViewModel: TestSeriesViewModel? = null
    private var tileItems: ArrayList<GridModel>? = null
    private var tilesModel: TilesModel? = null
    private var totalTiles: ArrayList<GridModel>? = null
    private var tvSeeAllTestSeries: TextView? = null
    private val configHelper = AppConfig
    /**
     * These AppConfig values are read once, when the fragment instance is constructed. Later
     * config changes are not seen by this instance until a new one is created.
     */
    private var cardTypeSlider = AppConfig.isCardTypeSlider()
    private var showTestimonials = AppConfig.isShowTestimonials()
    private var helplineInHome = AppConfig.isHelplineInHome()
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
     * Unlike the neighbouring flags, this one is not read from AppConfig. It starts as true for
     * every instance.
     */
    private var mainFeaturedFolderCoursesInHome = true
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
    /**
     * Public, unlike the other config flags, so code outside this fragment can read it or
     * overwrite it after construction.
     */
    var info1AsWelcomeTitle = AppConfig.isInfo1AsWelcomeTitle()
    private var openCounsellingFromMainTile = AppConfig.isOpenCounsellingFromMainTile()

    // Only "1" in the basic config turns these flags on
    private var openQuickLinksInExternal = if (AppConfig.isConfigAvailable()
        && !CommonUtils.isNullOrEmpty(AppConfig.getConfigModel().getBasic().getOPEN_QUICK_LINKS_IN_EXTERNAL())
    ) "1" == AppConfig.getConfigModel().getBasic().getOPEN_QUICK_LINKS_IN_EXTERNAL() else false
    /**
     * The && short-circuits, so getConfigModel() is reached only after isConfigAvailable() returns
     * true. A missing config or an empty value gives false, and so does any other text, such as
     * "true" or "0".
     */
    private var showQuickLinksInHome = if (AppConfig.isConfigAvailable()
        && !CommonUtils.isNullOrEmpty(AppConfig.getConfigModel().getBasic().getSHOW_QUICK_LINKS_IN_HOME())
    ) "1" == AppConfig.getConfigModel().getBasic().getSHOW_QUICK_LINKS_IN_HOME() else false
    /**
     * Read once at construction, like the flags above, and never reassigned.
     */
    private val sliderRunningText = AppConfig.getSliderRunningText()
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread even when posted
     * from a background thread.
     */
    private val handler = Handler(Looper.getMainLooper())
}
