/*
 * Builds and runs the app's home screen, and receives the callbacks from every adapter and
 * presenter view it uses. Loading happens in two phases. onViewCreated calls checkModel, which
 * polls once a second until dashboardViewModel.configurationModel exists, copies the AppConfig
 * flags into fields and then runs loadData once. Each onResume runs checkModelOnResume, which
 * waits the same way and then runs loadDataOnResume. A flag shows or hides each section, whose
 * data comes either from a view-model cache at once or through a later set* callback that installs
 * a new adapter or hides the section when the list is empty. Tile and button taps end in an
 * Intent, and many first write a shared-preference key such as NEW_COURSE_FILTER for the next
 * screen to read.
 */
package com.tornevo.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import app.ui.ViewStyler
import app.ui.binding.FragmentMainHomeBinding
import app.ui.binding.PaymentsBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smarteist.autoimageslider.SliderAnimations
import com.tornevo.core.R
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.BookMarkTestActivity
import com.tornevo.core.activity.BottomMyCourseActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CreateTestActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.LiveDoubtsActivity
import com.tornevo.core.activity.LiveTestTileActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NewTestTitleActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.OfflineTestFormActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SuperTestActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestPassNewActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TestSeriesSubjectActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.WorkshopActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.adapter.AppCategoryAdapter
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseListAdapter
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.FeaturedCourseAdapter
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.HomeAdapterListener
import com.tornevo.core.adapter.HomeItemListener
import com.tornevo.core.adapter.HomeQuickLinkAdapter
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.LiveClassAdapter
import com.tornevo.core.adapter.MarketingSliderAdapter
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.adapter.SliderCardAdapter
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.adapter.SocialLinksAdapter
import com.tornevo.core.adapter.TestSeriesAdapter
import com.tornevo.core.adapter.TestimonialsAdapter
import com.tornevo.core.adapter.TileClickListener
import com.tornevo.core.adapter.TilesAdapter
import com.tornevo.core.config.AppConfig
import com.tornevo.core.model.AppCategoryDataModel
import com.tornevo.core.model.ConfigurationModel
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseCategoryItem
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.CustomOrderModel
import com.tornevo.core.model.DialogPaymentModel
import com.tornevo.core.model.DiscountModel
import com.tornevo.core.model.DiscountRequestModel
import com.tornevo.core.model.FeedDataModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.NavigationLiveClassDataModel
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.QuickLinkDataModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.DisplayUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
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
import helpers.PaymentFlowHelper
import helpers.PlayBillingHelper
import indicator.SliderIndicatorAnimation
import java.util.Locale
import logging.ErrorLogger
import rx.RxSchedulerProvider
import schedulers.AppSchedulers
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType

/**
 * This fragment is the single callback target for every view and listener interface listed here.
 * Each adapter and view model can report straight back to it. The presenter views' list setters
 * take untyped Lists, so each of those overrides casts its list to the items its view model sends.
 */
class MainHomeFragment : CustomFragment(), BillingView, CategoryDialogView, NewFolderCourseListener,
    CounsellingView, CouponView, CourseView, FeedView,
    FeaturedCoursesView, FeaturedFolderView, FolderCourseView, CourseItemListener,
    ListLoadingView, LiveVideosView, SliderView3, CourseDetailListener, TestPassView, TestSeriesSubjectListView,
    CourseSelectionListener, TestSeriesView, TestTitleView, TestimonialView, OnFolderClickListener,
    UserCategoryView, TileClickListener, HomeItemListener, HomeAdapterListener {

    /**
     * One slot shared by every instance of this class. loadData overwrites it with a
     * BooleanFlagCallback built around the fragment that loaded most recently. Nothing in this
     * class sets it back to null, so it can still refer to a fragment that has since been
     * destroyed.
     */
    companion object {
        var settingsInterface: SettingsInterface? = null
    }

    /**
     * Must be assigned before any click handler runs, since several of them read it for intents
     * and strings. This field hides Fragment.activity; onViewCreated sets it.
     */
    private lateinit var activity: Activity
    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before the
     * view has been created.
     */
    lateinit var binding: FragmentMainHomeBinding
    private var counsellingViewModel: CounsellingViewModel? = null
    /**
     * Replaced by a new FeaturedCourseAdapter each time setFeaturedNormalCourses receives a
     * non-empty list. It stays unassigned until that happens.
     */
    private lateinit var courseAdapter: FeaturedCourseAdapter
    private lateinit var courseViewModel: CourseViewModel
    /**
     * Written by redirectTileOnClick with the tile's raw title, before any default title is
     * substituted. A null tile or a tile without a title records an empty string.
     */
    private var currentTileTitle: String? = null
    /**
     * embedsLayout, embedsRecycler and seeMoreEmbeds are bound only when loadData runs with
     * showEmbedInHome on. setLiveVideos works inside a try, so reading them before binding throws
     * UninitializedPropertyAccessException, which is caught and logged.
     */
    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    private var feedViewModel: FeedViewModel? = null
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * These folder-filter-four views are bound by loadData only when folderFilterFourInHome is on.
     * setFolderFilterFourCourses and onFolderFilterFourSeeAllClick read them directly, so those
     * methods depend on that flag having been on at load time.
     */
    lateinit var folderFilterFourLayout: LinearLayout
    lateinit var folderFilterFourRecycler: RecyclerView
    lateinit var folderFilterFourTitle: TextView
    /**
     * Nullable on purpose. initFolderCourses creates it, and setFeaturedFolderCourses builds and
     * attaches a fresh one if it is still null when new-UI data arrives.
     */
    private var folderNewCourseAdapter: FolderNewCourseAdapter? = null
    /**
     * Created in loadData before the home quick links are requested. setList appends each result
     * to this adapter's quickLinks, so the adapter must exist before any result comes back.
     */
    lateinit var homeQuickLinkAdapter: HomeQuickLinkAdapter
    lateinit var liveClassAdapter: LiveClassAdapter
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    /**
     * llTestSeries, rvTestSeries and tvSeeAllTestSeries are bound only when
     * AppConfig.isTestSeriesInHome() is true. setTestSeries checks the same flag and uses them
     * inside a try.
     */
    private lateinit var llTestSeries: LinearLayout
    /**
     * Null until assigned; every use goes through ?., so show and dismiss are skipped while it is
     * absent.
     */
    var loader: ProgressLoader? = null
        private set
    /**
     * Inflated anew by startPayment(TestSeriesModel) for each payment dialog. showCouponMessage
     * writes into whichever binding was inflated last, so a coupon result is only meaningful after
     * a dialog has been opened.
     */
    private lateinit var paymentsBinding: PaymentsBinding
    /**
     * Built in onViewCreated from the host activity cast to CustomAppCompatActivity. Any other
     * host type throws ClassCastException at that point. PaymentFlowHelper receives it for each
     * test-series payment dialog.
     */
    private lateinit var playBillingHelper: PlayBillingHelper
    private lateinit var quickLinkViewModel: QuickLinkViewModel
    private lateinit var quicklinksContainer: LinearLayout
    private lateinit var quicklinksRecycler: RecyclerView
    private lateinit var rvTestSeries: RecyclerView
    private var scrollingText: TextView? = null
    lateinit var seeAllFolderFilterFour: TextView
    lateinit var seeMoreEmbeds: TextView
    private lateinit var settingViewModel: SettingViewModel
    /**
     * Filled only when showSocialsInHome is on. socialContacts reads it, and loadData calls
     * socialContacts only after this field has been assigned a non-empty list.
     */
    private lateinit var socialLinks: List<SocialLinksModel>
    /**
     * A running total of live videos received. Each setLiveVideos call adds the size of its list,
     * and nothing in this class resets it, so it counts across every call for the life of the
     * fragment.
     */
    private var startIndex = 0
    private lateinit var testPassViewModel: TestPassViewModel
    /**
     * Holds "0" or "1" after moveToTestTitleFragment works it out, or whatever string that method
     * was given. setTestSeriesSubject passes it on as the isPurchased extra.
     */
    private var testSeriesIsPaid: String? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * addAllTiles fills totalTiles and tileItems with the same entries. setGradleTiles then
     * replaces slots 0 to 5 of tileItems and trims it to six, while totalTiles keeps the full
     * catalogue.
     */
    private lateinit var tileItems: ArrayList<GridModel>
    /**
     * Parsed from the TILES_CONFIG preference in initTiles. Both initTiles and
     * setTestPassSubscriptions may remove TEST_PASS tiles from its tile list in place, so after
     * that it no longer matches the stored JSON.
     */
    private var tilesModel: TilesModel? = null
    private lateinit var totalTiles: ArrayList<GridModel>
    private lateinit var tvSeeAllTestSeries: TextView
    /**
     * These flags take their construction-time values from AppConfig, which may not yet hold the
     * server configuration. checkModel reads them all again once dashboardViewModel has a model,
     * and code that runs before that sees the earlier values.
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
     * every instance, and checkModel sets it back to true, so in refreshFeaturedCourses only
     * featuredFolderCoursesInHome decides whether featured folder courses load.
     */
    private var mainFeaturedFolderCoursesInHome = true
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCourseOldUi()
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
    /**
     * This picks between the categorized and the plain folder-level activity in every folder
     * branch of redirectTileOnClick and in folderOnClick.
     */
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi()
    /**
     * The folder-course filter keys. Each Folder*Key, when non-empty, takes priority over the
     * plain key with the same number and switches that tile branch to a folder-level screen.
     */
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
     * Public, and read when the field is initialised but not refreshed by checkModel. setName uses
     * it to choose loginManager's info1 over the name for the welcome text.
     */
    var info1AsWelcomeTitle = AppConfig.isInfo1AsWelcomeTitle()
    /**
     * Not refreshed by checkModel. onMainTileClick asks AppConfig.isCounsellingInMainTile()
     * directly instead of reading this field.
     */
    private var openCounsellingFromMainTile = AppConfig.isCounsellingInMainTile()

    // Only "1" in the basic config turns these flags on
    private var openQuickLinksInExternal = if (AppConfig.hasConfiguration()
        && !CommonUtils.isNullOrEmpty(AppConfig.getConfiguration().getBasic().getOPEN_QUICK_LINKS_IN_EXTERNAL())
    ) "1" == AppConfig.getConfiguration().getBasic().getOPEN_QUICK_LINKS_IN_EXTERNAL() else false
    /**
     * The && short-circuits, so getConfiguration() is reached only after hasConfiguration()
     * returns true. A missing config or an empty value gives false, and so does any other text,
     * such as "true" or "0". checkModel reads it again once the configuration has arrived.
     */
    private var showQuickLinksInHome = if (AppConfig.hasConfiguration()
        && !CommonUtils.isNullOrEmpty(AppConfig.getConfiguration().getBasic().getSHOW_QUICK_LINKS_IN_HOME())
    ) "1" == AppConfig.getConfiguration().getBasic().getSHOW_QUICK_LINKS_IN_HOME() else false
    /**
     * Read at construction, like the flags above, and again by checkModel.
     */
    private var sliderRunningText = AppConfig.getSliderRunningText()
    /**
     * A main-looper handler used to post the one-second retries of checkModel and
     * checkModelOnResume, so every retry runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** Inflates the home screen's layout; the lifecycle methods below fill it. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root view to the container itself.
        binding = FragmentMainHomeBinding.inflate(inflater, container, false)
        // Every scroll of the home content calls onScrollChanged, which may show the one-time
        // guide pointing at the featured courses.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        })
        return binding.root
    }

    /** Every resume loads the resume-time sections again, once the configuration is there. */
    override fun onResume() {
        super.onResume()
        // onResume also runs after onViewCreated when the fragment is first shown. On first
        // display, checkModel and checkModelOnResume therefore both wait for the configuration and
        // then load their halves of the screen.
        checkModelOnResume()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Must come first. initFolderCourses and setSlider, reached through checkModel and
        // loadData, pass this field to adapters, and ProgressLoader is built from it just below.
        this.activity = requireActivity()
        // Each provider uses this fragment as owner, so these view models are scoped to the
        // fragment rather than shared with the host activity.
        this.counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        this.feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        this.folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        this.courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        this.settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        this.testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]

        this.liveClassesViewModel =
            ViewModelProvider(this)[NavigationLiveClassViewModel::class.java]
        this.quickLinkViewModel = ViewModelProvider(this)[QuickLinkViewModel::class.java]

        this.testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        // The cast requires the host to be a CustomAppCompatActivity, otherwise
        // ClassCastException. The helper reports back through playBillingMessage and
        // playBillingPaymentStatus on this fragment.
        this.playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)

        // The loader is created before checkModel so that the first loader?.show() call in the
        // waiting branch actually shows something.
        this.loader = ProgressLoader(this.activity)
        // The root view is passed along because loadData finds several optional sections with
        // view.findViewById rather than through binding.
        checkModel(view)

        // The callback shares this single-element flag array
        val flags = arrayOf(false)
        RxSchedulerProvider.getInstance(AppSchedulers.getDefault()).request()
            .addListener(BooleanFlagCallback(flags, 14))
    }

    /**
     * While the configuration model is null, shows the loader and reposts itself every 1000 ms,
     * calling show() again on each pass. Once the model exists it refreshes the flags, dismisses
     * the loader and calls loadData, so loadData runs once for each successful check.
     */
    fun checkModel(view: View) {
        val model = dashboardViewModel.configurationModel
        if (model == null) {
            // Configuration not loaded yet: show the loader and check again in a second
            loader?.show()
            handler.postDelayed({ checkModel(view) }, 1000)
        } else {
            // The flags are refreshed before loadData because every section decision in loadData
            // reads these fields, not AppConfig.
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
            // Unlike the initialiser, this read has no hasConfiguration guard. A null value from
            // the getter compares unequal to "1" and gives false.
            showQuickLinksInHome = "1" == AppConfig.getConfiguration().getBasic().getSHOW_QUICK_LINKS_IN_HOME()
            openQuickLinksInExternal = "1" == AppConfig.getConfiguration().getBasic().getOPEN_QUICK_LINKS_IN_EXTERNAL()
            sliderRunningText = AppConfig.getSliderRunningText()

            // The loader is dismissed before the sections load. Each section then appears on its
            // own when its fetch reports back.
            loader?.dismiss()

            loadData(model, view)
        }
    }

    /**
     * Waits for the configuration like checkModel, but without a loader, retrying every 1000 ms
     * and then running loadDataOnResume once.
     */
    fun checkModelOnResume() {
        val model = dashboardViewModel.configurationModel
        if (model == null) {
            handler.postDelayed({ checkModelOnResume() }, 1000)
        } else {
            loadDataOnResume()
        }
    }

    /**
     * Removes the notification from MarketingNotificationStore by id, then rebuilds the slider.
     * setUnPurchasedCoursesSlider reads the stored list again, so the slider reflects the removal.
     */
    override fun deleteItem(marketingNotification: MarketingNotification) {
        MarketingNotificationStore(requireContext()).deleteItem(marketingNotification.id)
        setUnPurchasedCoursesSlider()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * The folder's id is written to NEW_COURSE_FILTER before the screen starts. apply() updates
     * the in-memory preferences at once, so the started activity can read the new key.
     * categorizedFolderUi picks which folder-level screen opens.
     */
    override fun folderOnClick(folder: CourseModel) {
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folder.id).apply()
        val intent: Intent = if (categorizedFolderUi) {
            Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
        } else {
            Intent(context, FolderLevelCoursesActivity::class.java)
        }
        startActivity(intent)
    }

    /**
     * Requires the host activity to be MainActivity. Any other host throws ClassCastException.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    override fun insertDemoLead(courseId: String?) {
        // courseId must be non-null decimal text. For example, "42" gives
        // insertLead("View Demo", 3, 42), null throws NullPointerException, and "4a" throws
        // NumberFormatException.
        insertLead("View Demo", 3, courseId!!.toInt())
    }

    /**
     * Runs once per successful checkModel. It wires every load-time section from the flag fields:
     * each is hidden, shown from cached data, or given a fetch whose set* callback fills it later.
     * Optional sections are found with view.findViewById inside try blocks, so a missing layout
     * only logs.
     */
    fun loadData(model: ConfigurationModel, view: View) {
        try {
            // findViewById returns null for a missing id instead of throwing. In that case
            // scrollingText stays null, and every ?. call on it below does nothing.
            scrollingText = view.findViewById(R.id.scrollingText)
        } catch (ignored: Exception) { }

        if (showSocialsInHome) {
            socialLinks = dashboardViewModel.socialLinks
            // Server-supplied links fill the adapter grid. An empty list falls back to the static
            // per-network buttons in socialContactsFromGradle.
            if(!CommonUtils.isNullOrEmpty(socialLinks)) {
                socialContacts()
            } else {
                socialContactsFromGradle()
            }
        } else {
            binding.socialLayout.root.visibility = View.GONE
        }

        if (hideSlider) {
            binding.slider.visibility = View.GONE
        } else {
            // On tablets the slider height follows screen width: 30% of 1200 px gives 360 px, with
            // 10 px side margins. Phones use the fixed slider_height dimension with 30 px margins.
            val singleItem = CommonUtils.isTablet(context)
            val layoutParams = if (singleItem) {
                val height = (CommonUtils.getScreenWidth() * 0.3).toInt()
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                layoutParams.setMargins(10, 0, 10, 0)
                layoutParams
            } else {
                val dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.slider_height)
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensionPixelSize)
                layoutParams.setMargins(30, 0, 30, 0)
                layoutParams
            }
            binding.slider.layoutParams = layoutParams
            // The fetch is started with this fragment as receiver. setSlider is also called
            // directly further down with whatever dashboardViewModel.sliderData already holds, so
            // cached slides show without waiting.
            dashboardViewModel.fetchSliderData(this, false)
        }

        // Configured running text takes priority. Otherwise text already in the view is kept, and
        // with neither the strip is hidden.
        if (!CommonUtils.isNullOrEmpty(sliderRunningText)) {
            scrollingText?.text = sliderRunningText
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        } else if (!CommonUtils.isNullOrEmpty(scrollingText?.text.toString())) {
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        } else {
            scrollingText?.visibility = View.GONE
        }

        courseViewModel.fetchCategories()

        // The categories section starts hidden, but its click listener is still installed with
        // SeeAllClickListener code 5.
        binding.categoriesLayout.visibility = View.GONE
        binding.categoriesLayout.setOnClickListener(SeeAllClickListener(this, 5))

        // The folder-course adapters are attached here so that the recycler already has one when
        // setFeaturedFolderCourses delivers data.
        initFolderCourses()

        // The tile grid stays hidden until setTiles or initTilesAdapter makes it visible after
        // attaching an adapter.
        binding.tilesLayout.visibility = View.GONE
        initTiles()

        setSlider()

        // Cached testimonials are shown at once when present, then a fresh request is made whose
        // result goes through setTestimonials again.
        if (showTestimonials) {
            if (!CommonUtils.isNullOrEmpty(dashboardViewModel.cachedTestimonials)) {
                setTestimonials(dashboardViewModel.cachedTestimonials)
            }
            dashboardViewModel.getTestimonials(this)
        } else {
            (binding.testimonialSlider.container as RelativeLayout).visibility = View.GONE
        }

        // Replaces the shared companion slot with a callback around this instance, so the slot
        // follows the fragment that loaded most recently.
        settingsInterface = BooleanFlagCallback(this, 4)
        // With the flag on, the helpline number comes from a literal in this method, not from the
        // configuration.
        if (helplineInHome) {
            binding.helplineLayout.visibility = View.VISIBLE
            binding.helplineNumber.text = "+915550100199"
        }
        else {
            binding.helplineLayout.visibility = View.GONE
        }

        // An empty or null info string hides the whole info card. Otherwise the text is shown as
        // given.
        if (!CommonUtils.isNullOrEmpty(infoInHome)) {
            (binding.infoLayout.card as CardView).visibility = View.VISIBLE
            (binding.infoLayout.text as TextView).text = infoInHome
        } else {
            (binding.infoLayout.card as CardView).visibility = View.GONE
        }

        (binding.poweredByLayout.container as LinearLayout).visibility = if (poweredByAppx) View.VISIBLE else View.GONE

        // The style is applied to the main and secondary tiles even when they are hidden, so they
        // are already styled if a later load shows them.
        binding.mainTile.visibility = if (mainTileInHome) View.VISIBLE else View.GONE
        ViewStyler.applyTileStyle(binding.mainTile, AppConfig.getMainTileStyle())

        binding.secondaryMainTile.visibility = if (secondaryMainTileInHome) View.VISIBLE else View.GONE
        ViewStyler.applyTileStyle(binding.secondaryMainTile, AppConfig.getSecondaryMainTileStyle())

        (binding.testimonialDisplayLayout.container as LinearLayout).visibility = if (testimonialDisplay) View.VISIBLE else View.GONE
        // The two UIs are switched only when testimonialDisplay is on. With it off, the container
        // above is gone and both inner views keep their layout defaults.
        if (testimonialDisplay && showNewTestimonialUi) {
            (binding.testimonialDisplayLayout.oldUi as LinearLayout).visibility = View.GONE
            binding.testimonialDisplayLayout.newUi.root.visibility = View.VISIBLE
        } else if (testimonialDisplay) {
            (binding.testimonialDisplayLayout.oldUi as LinearLayout).visibility = View.VISIBLE
            binding.testimonialDisplayLayout.newUi.root.visibility = View.GONE
        }

        // Filters one to three get their see-all listeners here. Each listener captures the key
        // and the title text as they are at this moment, so later changes to either are not seen
        // on click.
        setFolderFilterSeeAllClickListener(binding.folderFilterOneSeeAll, folderCoursesFilterOneKey, binding.folderFilterOneTitle.text.toString())

        setFolderFilterSeeAllClickListener(binding.folderFilterTwoSeeAll, folderCoursesFilterTwoKey, binding.folderFilterTwoTitle.text.toString())

        setFolderFilterSeeAllClickListener(binding.folderFilterThreeSeeAll, folderCoursesFilterThreeKey, binding.folderFilterThreeTitle.text.toString())

        // Folder filter four is looked up by id only when its flag is on. A lookup or fetch
        // failure is logged, and the fields stay unassigned.
        if (folderFilterFourInHome) {
            try {
                folderFilterFourLayout = view.findViewById(R.id.folderFilterFourLayout)
                folderFilterFourTitle = view.findViewById(R.id.folderFilterFourTitle)
                seeAllFolderFilterFour = view.findViewById(R.id.seeAllFolderFilterFour)
                folderFilterFourRecycler = view.findViewById(R.id.folderFilterFourRecycler)
                folderCourseViewModel.getFolderFilterFourCourses(this, 0)

                seeAllFolderFilterFour.setOnClickListener(SeeAllClickListener(this, 2))
            } catch (e: Exception) {
                ErrorLogger.log()
            }
        }


        // The secondary and main tiles use SeeAllClickListener codes 6 and 7. onFirstTileClick
        // triggers the same main-tile listener through callOnClick.
        binding.secondaryMainTile.setOnClickListener(SeeAllClickListener(this, 6))
        binding.mainTile.setOnClickListener(SeeAllClickListener(this, 7))

        // The test-series views are bound before the fetch, because setTestSeries fills
        // rvTestSeries and llTestSeries when the result arrives.
        try {
            if (AppConfig.isTestSeriesInHome()) {
                llTestSeries = view.findViewById(R.id.ll_test_series)
                tvSeeAllTestSeries = view.findViewById(R.id.tv_see_all_test_series)
                rvTestSeries = view.findViewById(R.id.rv_test_series)
                testSeriesViewModel.fetchAllTestSeries(this, 0, "")
            }
        } catch (e: Exception) {
            e.toString()
            ErrorLogger.log()
        }


        (binding.testimonialDisplayLayout.container as LinearLayout).setOnClickListener(SeeAllClickListener(this, 8))
        (binding.testimonialDisplayLayout.button as Button).setOnClickListener(SeeAllClickListener(this, 9))

        // The new-UI testimonial button gets a listener only when showNewTestimonialUi is on;
        // otherwise it keeps none.
        if (showNewTestimonialUi) binding.testimonialDisplayLayout.newUi.button.setOnClickListener(SeeAllClickListener(this, 0))

        // The embed views are bound before the live-class fetch, because setLiveVideos writes into
        // them when the result comes back.
        if (showEmbedInHome) {
            try {
                embedsLayout = view.findViewById(R.id.recommended_videos_layout)
                embedsRecycler = view.findViewById(R.id.recommended_videos_recycler)
                seeMoreEmbeds = view.findViewById(R.id.see_more_embeds)

                liveClassesViewModel?.fetchNavigationLiveClasses(
                    this,0)

                seeMoreEmbeds.setOnClickListener(SeeAllClickListener(this,1))
            } catch (ignored: Exception) {
                ErrorLogger.log()
            }
        }
        // The quick-link adapter is built before the request, because setList appends results to
        // it. The recycler is horizontal with a fixed size.
        if(showQuickLinksInHome){
            try {
                quicklinksRecycler = view.findViewById(R.id.quick_links_recycler)
                quicklinksContainer = view.findViewById(R.id.quick_link_layout)
                homeQuickLinkAdapter = HomeQuickLinkAdapter(this)
                quickLinkViewModel.getQuickLinksForHomePage(
                    this,0)
                quicklinksRecycler.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
                quicklinksRecycler.setHasFixedSize(true)
                quicklinksRecycler.adapter = homeQuickLinkAdapter

            } catch (e:Exception){
                e.toString()
                ErrorLogger.log()
            }
        }
    }

    /**
     * Runs on every resume once the configuration exists. It refreshes the welcome text, posts
     * ModelRetryRunnable(this, 0) after 500 ms, and reloads the app categories, folder filters one
     * to three and the unpurchased-course slider.
     */
    fun loadDataOnResume() {
        setName()
        Handler(Looper.getMainLooper()).postDelayed(ModelRetryRunnable(this, 0), 500L)

        // Cached app categories are drawn at once when present, and a fresh request follows whose
        // result comes back through setUserAppCategories.
        if (appCategoryInHome) {
            if (!CommonUtils.isNullOrEmpty(dashboardViewModel.savedAppCategoryModel)) {
                setUserAppCategories(dashboardViewModel.savedAppCategoryModel)
            }
            dashboardViewModel.getAppCategories(this)

        } else {
            binding.appCategoriesLayout.visibility = View.GONE
        }

        // Each enabled filter requests its courses again on every resume. The matching set*Courses
        // callback then builds a new adapter or hides the layout.
        if (folderFilterOneInHome) {
            folderCourseViewModel.getFolderFilterOneCourses(this,0)
        } else
            binding.folderFilterOneLayout.visibility = View.GONE

        if (folderFilterTwoInHome) {
            folderCourseViewModel.getFolderFilterTwoCourses(this,0)
        } else
            binding.folderFilterTwoLayout.visibility = View.GONE

        if (folderFilterThreeInHome) {
            folderCourseViewModel.getFolderFilterThreeCourses(this,0)
        } else
            binding.folderFilterThreeLayout.visibility = View.GONE

        (binding.unpurchasedCoursesSlider.container as LinearLayout).visibility = if (showUnPurchasedCourses) View.VISIBLE else View.GONE
        if (showUnPurchasedCourses) {
            setUnPurchasedCoursesSlider()
        }
    }

    /**
     * Builds the built-in tile catalogue. The last GridModel argument is the code that
     * redirectTileOnClick matches against its checker. For example, "Test Series" carries 4, which
     * opens TestSeriesActivity, and "Daily Quiz" carries 7, which opens DailyQuizActivity. The
     * same code or title may appear in more than one entry.
     */
    private fun addAllTiles() {
        totalTiles = ArrayList()
        tileItems = ArrayList()

        // Codes 1 and 16 both show "Paid Courses". Code 1 opens CourseActivity, or
        // ExampurStyleCourseActivity when AppConfig asks for it, while 16 opens
        // CategorizedCourseActivity.
        totalTiles.add(GridModel(
                "Paid Courses", R.drawable.ic_all_tiles_my_classes, R.drawable.tile_bg_7,
                0, 1
        ))

        totalTiles.add(GridModel(
            "Paid Courses", R.drawable.ic_all_tiles_my_classes, R.drawable.tile_bg_7,
            0, 16
        ))

        totalTiles.add(
            GridModel(
                "Featured Classes",
                R.drawable.ic_all_tiles_featured_classes,
                R.drawable.tile_bg_12,
                0,
                3
            )
        )

        totalTiles.add(
            GridModel(
                "Free Classes",
                R.drawable.ic_all_tiles_free_classes,
                R.drawable.tile_bg_12,
                0,
                2
            )
        )


        totalTiles.add(GridModel(
                "Test Series",
                R.drawable.ic_all_tiles_test_series,
                R.drawable.tile_bg_4,
                0,
                4
            )
        )

        totalTiles.add(GridModel(
                "Daily Quiz",
                R.drawable.ic_all_tiles_dquiz,
                R.drawable.tile_bg_5,
                0,
                7
            )
        )


        totalTiles.add(
            GridModel(
                "Study Material",
                R.drawable.ic_all_tiles_free_study_material,
                R.drawable.tile_bg_8,
                0,
                5
            )
        )

        totalTiles.add(
            GridModel(
                "Current Affairs",
                R.drawable.ic_all_tiles_current_affairs,
                R.drawable.tile_bg_current_affairs,
                0,
                6
            )
        )


        totalTiles.add(
            GridModel(
                "Job Alerts", R.drawable.ic_all_tiles_job_alerts, R.drawable.tile_bg_2,
                0, 13
            )
        )


        totalTiles.add(
            GridModel(
                "Previous Year",
                R.drawable.ic_all_tiles_free_pdfs,
                R.drawable.tile_bg_previous_year,
                0,
                11
            )
        )

        totalTiles.add(
            GridModel(
                "Free Pdf's", R.drawable.tile_question_icon, R.drawable.tile_bg_free_pdfs,
                0, 15
            )
        )

        totalTiles.add(
            GridModel(
                "Books",
                R.drawable.ic_all_tiles_books,
                R.drawable.tile_bg_4,
                0,
                12
            )
        )

        totalTiles.add(
            GridModel(
                "Discussion",
                R.drawable.ic_all_tiles_discussion,
                R.drawable.tile_bg_discussion,
                0,
                14
            )
        )

        totalTiles.add(
            GridModel(
                "Blog",
                R.drawable.ic_all_tiles_blog,
                R.drawable.tile_bg_current_affairs,
                0,
                10
            )
        )

        totalTiles.add(
            GridModel(
                "E-Books",
                R.drawable.ic_all_tiles_e_book,
                R.drawable.tile_bg_10,
                0,
                17
            )
        )

        totalTiles.add(
            GridModel(
                "QR Code",
                R.drawable.ic_all_tiles_previous_year,
                R.drawable.tile_bg_current_affairs,
                0,
                18
            )
        )

        totalTiles.add(
            GridModel(
                "Books",
                R.drawable.ic_all_tiles_previous_year,
                R.drawable.tile_bg_current_affairs,
                0,
                19
            )
        )

        totalTiles.add(
            GridModel(
                "Previous Year",
                R.drawable.ic_all_tiles_free_pdfs,
                R.drawable.tile_bg_previous_year,
                0,
                20
            )
        )

        totalTiles.add(
            GridModel(
                "My TimeTable",
                R.drawable.ic_all_tiles_study_planner,
                R.drawable.tile_bg_study_planner,
                0,
                9
            )
        )

        totalTiles.add(
            GridModel(
                "Mock Test PDF",
                R.drawable.ic_all_tiles_mock_test_pdf,
                R.drawable.tile_bg_previous_year,
                0,
                22
            )
        )

        totalTiles.add(
            GridModel(
                "Syllabus",
                R.drawable.ic_all_tiles_syllabus,
                R.drawable.tile_bg_11,
                0,
                21
            )
        )


        totalTiles.add(
            GridModel(
                "Telegram Group",
                R.drawable.ic_all_tiles_telegram_grp,
                R.drawable.tile_bg_previous_year,
                0,
                23
            )
        )

        totalTiles.add(GridModel(
                "Pen Drive Courses",
                R.drawable.ic_all_tiles_pen_drive,
                R.drawable.tile_bg_9,
                0,
                24
            )
        )

        totalTiles.add(
            GridModel(
                "Google Drive Courses",
                R.drawable.ic_all_tiles_google_drive,
                R.drawable.tile_bg_6,
                0,
                25
            )
        )

        totalTiles.add(
            GridModel(
                "Teachers",
                R.drawable.ic_all_tiles_teacher,
                R.drawable.tile_bg_teacher,
                0,
                26
            )
        )


        totalTiles.add(
            GridModel(
                "Teachers",
                R.drawable.ic_all_tiles_teacher,
                R.drawable.tile_bg_teacher,
                0,
                27
            )
        )


        totalTiles.add(GridModel(
                "Timetable",
                R.drawable.ic_all_tiles_date_time,
                R.drawable.tile_bg_date_time,
                0,
                28
            )
        )

        totalTiles.add(
            GridModel(
                "Zoom Classes", R.drawable.tile_zoom, R.drawable.tile_zoom,
                0, 30
            )
        )

        totalTiles.add(
            GridModel(
                "Quiz",
                R.drawable.ic_all_tiles_questions,
                R.drawable.tile_bg_5,
                0,
                8
            )
        )

        totalTiles.add(GridModel(
                "Audio", R.drawable.ic_all_tiles_audio, R.drawable.ic_all_tiles_audiobg,
                0, 33
            )
        )


        totalTiles.add(
            GridModel(
                "Telegram", R.drawable.ic_all_tiles_free_pdfs, R.drawable.ic_all_tiles_free_pdfs,
                0, 34
            )
        )


        totalTiles.add(
            GridModel(
                "PDF Notes", R.drawable.ic_all_tiles_pdf_notes, R.drawable.tile_bg_pdf_notes,
                0, 35
            )
        )

        // These blank-titled tiles carry codes 36, 41, 49 and 50, the PAID_COURSES_FILTER_ONE to
        // FOUR branches. Those branches leave a blank title blank and pass the matching AppConfig
        // paid-course filter.
        totalTiles.add(
            GridModel(
                "", R.drawable.ic_all_tiles_channel_logo, R.drawable.tile_bg_channel_logo,
                0, 36
            )
        )

        totalTiles.add(
            GridModel(
                "", R.drawable.ic_all_tiles_channel_logo_2, R.drawable.tile_bg_channel_logo_2,
                0, 41
            )
        )


        totalTiles.add(
            GridModel(
                "", R.drawable.ic_all_themes_logo_3, R.drawable.tile_bg_logo_3,
                0, 49
            )
        )

        totalTiles.add(
            GridModel(
                "", R.drawable.ic_all_tiles_clg_video, R.drawable.tile_bg_clg_video,
                0, 50
            )
        )

        totalTiles.add(
            GridModel(
                "Books",
                R.drawable.ic_all_tiles_previous_year,
                R.drawable.tile_bg_current_affairs,
                0,
                16
            )
        )

        totalTiles.add(
            GridModel(
                "External Books",
                R.drawable.ic_all_tiles_e_book,
                R.drawable.tile_bg_8,
                0,
                39
            )
        )


        totalTiles.add(
            GridModel(
                "Mock Test",
                R.drawable.ic_all_tiles_exercise,
                R.drawable.tile_bg_exercise,
                0,
                40
            )
        )

        totalTiles.add(
            GridModel(
                "Bytes",
                R.drawable.ic_all_tiles_current_affairs,
                R.drawable.tile_bg_bytes,
                0,
                42
            )
        )

        totalTiles.add(
            GridModel(
                "Feed",
                R.drawable.ic_all_tiles_feed,
                R.drawable.tile_bg_previous_year,
                0,
                43
            )
        )

        totalTiles.add(
            GridModel(
                "Offline Centres",
                R.drawable.ic_all_tiles_timetable,
                R.drawable.tile_bg_offline_centres,
                0,
                44
            )
        )

        totalTiles.add(
            GridModel(
                "Counselling",
                R.drawable.ic_all_tiles_counselling,
                R.drawable.tile_bg_counselling,
                0,
                45
            )
        )

        totalTiles.add(
            GridModel(
                "REDIRECT",
                R.drawable.ic_all_tiles_redirect,
                R.drawable.tile_bg_redirect,
                0,
                46
            )
        )

        totalTiles.add(
            GridModel(
                "Special Class",
                R.drawable.ic_all_tiles_sub_folders,
                R.drawable.tile_bg_special_class,
                0,
                48
            )
        )

        totalTiles.add(
            GridModel(
                "Courses", R.drawable.ic_medical, R.drawable.tile_bg_3,
                0, 52
            )
        )

        totalTiles.add(
            GridModel(
                "Video Doubts", R.drawable.ic_video_doubts, R.drawable.tile_bg_video_doubts,
                0, 51
            )
        )

        // Codes 53, 54, 56 and 57 route to folder-course filters one to four. Each opens a
        // folder-level screen when its Folder*Key is set, and FolderCoursesActivity with the plain
        // key otherwise.
        totalTiles.add(
            GridModel(
                "Courses", R.drawable.ic_all_tiles_channel_logo, R.drawable.tile_bg_channel_logo,
                0, 53
            )
        )

        totalTiles.add(
            GridModel(
                "Courses", R.drawable.ic_all_tiles_channel_logo_2, R.drawable.tile_bg_channel_logo_2,
                0, 54
            )
        )


        totalTiles.add(
            GridModel(
                "Courses", R.drawable.ic_all_themes_logo_3, R.drawable.tile_bg_logo_3,
                0, 56
            )
        )

        totalTiles.add(
            GridModel(
                "Courses", R.drawable.ic_all_tiles_clg_video, R.drawable.tile_bg_clg_video,
                0, 57
            )
        )

        // Code 59 is folder-course filter five. Its branch in redirectTileOnClick falls back to
        // this same label when a tile has no title.
        totalTiles.add(
            GridModel(
                "Target Batch 2025-26", R.drawable.ic_all_tiles_clg_video_batch, R.drawable.tile_bg_clg_video_batch,
                0, 59
            )
        )

        // Codes 65, 66 and 67 are folder-course filters six, seven and eight. Filter seven's
        // branch uses "Store" as its default title.
        totalTiles.add(
            GridModel(
                "Courses", R.drawable.app_img, R.drawable.tile_bg_app_img,
                0, 65
            )
        )

        totalTiles.add(
            GridModel(
                "Store", R.drawable.app_img, R.drawable.tile_bg_store,
                0, 66
            )
        )

        totalTiles.add(
            GridModel(
                "Courses", R.drawable.ic_all_tiles_folder_courses,
                R.drawable.tile_bg_folder_courses,
                0, 67
            )
        )

        totalTiles.add(
            GridModel(
                "Folder Level Courses",
                R.drawable.ic_all_tiles_folders,
                R.drawable.tile_bg_folders,
                0,
                58
            )
        )

        totalTiles.add(
            GridModel(
                "Shorts", R.drawable.ic_all_tiles_shorts, R.drawable.tile_bg_1,
                0, 60
            )
        )

        totalTiles.add(
            GridModel(
                "Current Affairs", R.drawable.ic_all_tiles_current_affairs_folder, R.drawable.tile_bg_current_affairs_folder,
                0, 62
            )
        )

        totalTiles.add(
            GridModel(
                "Blogs", R.drawable.ic_all_tiles_blogs, R.drawable.tile_bg_blogs,
                0, 55
            )
        )

        totalTiles.add(
            GridModel(
                "Folder Free Courses",
                R.drawable.ic_all_tiles_folder_free_courses,
                R.drawable.tile_bg_folder_free_courses,
                0,
                63
            )
        )

        totalTiles.add(
            GridModel(
                "Live Doubts", R.drawable.ic_all_tiles_live_doubt_icon, R.drawable.tile_bg_live_doubt,
                0, 61
            )
        )

        totalTiles.add(
            GridModel(
                "Linked Courses", R.drawable.ic_all_tiles_bull_side_liked_course_icon, R.drawable.tile_bg_linked_courses,
                0, 64
            )
        )

        totalTiles.add(
            GridModel(
                "Market News", R.drawable.ic_all_tiles_business_and_finance,
                R.drawable.tile_bg_business_and_finance,
                0, 68
            )
        )

        totalTiles.add(
            GridModel(
                "Stock Tracker",
                R.drawable.ic_all_tiles_stock_tracker,
                R.drawable.tile_bg_stock_tracker,
                0,
                69
            )
        )

        totalTiles.add(
            GridModel(
                "My Zone",
                R.drawable.ic_all_tiles_my_zone,
                R.drawable.tile_bg_my_zone,
                0,
                70
            )
        )

        totalTiles.add(
            GridModel(
                "Web View",
                R.drawable.ic_all_tiles_webview,
                R.drawable.tile_bg_webview,
                0,
                71
            )
        )

        totalTiles.add(
            GridModel(
                "Test Pass",
                R.drawable.ic_all_tiles_test_pass,
                R.drawable.tile_bg_test_pass,
                0,
                72
            )
        )

        totalTiles.add(
            GridModel(
                "Live Test",
                R.drawable.ic_all_tiles_test_pass,
                R.drawable.tile_bg_test_pass,
                0,
                74
            )
        )

        totalTiles.add(
            GridModel(
                "Workshops",
                R.drawable.ic_all_tiles_workshop,
                R.drawable.tile_bg_test_pass,
                0,
                76
            )
        )

        totalTiles.add(
            GridModel(
                "My Doubts",
                R.drawable.ic_all_tiles_my_doubts,
                R.drawable.tile_bg_test_pass,
                0,
                77
            )
        )

        totalTiles.add(
            GridModel(
                "Create Test",
                R.drawable.ic_all_tiles_create_test,
                R.drawable.tile_bg_test_pass,
                0,
                75
            )
        )

        totalTiles.add(
            GridModel(
                "My Courses",
                R.drawable.ic_all_tiles_my_courses,
                R.drawable.tile_bg_test_pass,
                0,
                78
            )
        )

        totalTiles.add(
            GridModel(
                "Saved Test",
                R.drawable.ic_all_tiles_create_test,
                R.drawable.tile_bg_test_pass,
                0,
                79
            )
        )

        // tileItems starts as a second list holding the same GridModel objects. setGradleTiles
        // replaces its entries by index without touching totalTiles.
        tileItems.addAll(totalTiles)
    }

    /**
     * Chooses a deep link by the installed version of the com.facebook.katana package: at or above
     * the version code in the check, a facewebmodal link around FACEBOOK_URL, below it a page link
     * by FACEBOOK_PAGE_ID. When the package is missing, the plain FACEBOOK_URL is returned, and a
     * null URL throws NullPointerException, which the caller catches.
     */
    private fun getFacebookPageURL(context: Context): String {
        val packageManager = context.packageManager
        return try {
            if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                "fb://facewebmodal/f?href=" + MainActivity.FACEBOOK_URL
            } else {
                "fb://page/" + MainActivity.FACEBOOK_PAGE_ID
            }
        } catch (e: PackageManager.NameNotFoundException) {
            MainActivity.FACEBOOK_URL!!
        }
    }

    /**
     * A stored tile config that is active (isActive == 1) and non-empty drives the grid through
     * setTiles. Otherwise the built-in six-tile set from setGradleTiles is used. Without a Test
     * Pass subscription, and with testPassTileAfterPurchase on, TEST_PASS tiles are removed first.
     * The subscription fetch below can redraw the grid later.
     */
    private fun initTiles() {
        tilesModel = Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)

        if(tilesModel != null && tilesModel!!.isActive == 1 && !CommonUtils.isNullOrEmpty(tilesModel!!.tiles)){
            val isTestPassSubscribed = sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)
            if(isTestPassSubscribed){
                setTiles(tilesModel!!)
            }else{
                // Removing in place requires the parsed tile list to be mutable underneath. Gson
                // builds List-typed fields as ArrayList, which the MutableList cast relies on.
                if(testPassTileAfterPurchase) {
                    tilesModel?.let {
                        (it.tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" }
                    }
                    setTiles(tilesModel!!)
                }else{
                    setTiles(tilesModel!!)
                }
            }
        }else{
            setGradleTiles()
        }

        // The subscription is fetched only when the flag is on, no subscription list is cached
        // yet, and CommonUtils allows the fetch. setTestPassSubscriptions then caches the result
        // and redraws the tiles.
        if(testPassTileAfterPurchase &&
            CommonUtils.isNullOrEmpty(sharedPreferences.getString("TESTPASS_SUBSCRIPTION_LIST", ""))
            && CommonUtils.isSubscriptionFetchAllowed()){
            testPassViewModel.getTestPassSubscription(this)
        }

    }

    /**
     * True when at least one tile has type TEST_PASS. An empty list gives false.
     */
    private fun List<Tile>.hasTestPassTile(): Boolean {
        return any { it.type == "TEST_PASS" }
    }

    /**
     * The built-in tiles always use two columns with zero spacing. HOME_TILES receives this list,
     * just as setTiles writes its own set to the same key, so the key holds whichever set was
     * shown last.
     */
    private fun initTilesAdapter() {
        binding.tilesRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.tilesRecycler.addItemDecoration(GridSpacingItemDecoration(2, DisplayUtils.dpToPx(context, 0)))
        binding.tilesRecycler.setHasFixedSize(true)
        val editor = sharedPreferences.edit()
        editor.putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        val tilesAdapter = HomeTilesAdapter(context, tileItems, this)
        binding.tilesRecycler.adapter = tilesAdapter
        binding.tilesLayout.visibility = View.VISIBLE
    }

    /**
     * Runs the main tile's own click listener, SeeAllClickListener code 7, as if the user had
     * tapped it.
     */
    internal fun onFirstTileClick() {
        binding.mainTile.callOnClick()
    }

    /**
     * Chooses the screen behind the secondary main tile in priority order: super test, shorts,
     * feeds (each only when its basic-config value is "1"), live classes, and finally the activity
     * AppConfig names. An activity name containing "Folder" first stores
     * secondaryMainTileFilterKey in NEW_COURSE_FILTER.
     */
    internal fun onSecondaryTileClick() {
        val context = requireContext()
        val activityClass: Class<*>?
        if(AppConfig.hasConfiguration() &&
            !CommonUtils.isNullOrEmpty(AppConfig.getConfiguration().basic.getOPEN_SUPER_TEST()) &&
            "1" == AppConfig.getConfiguration().basic.getOPEN_SUPER_TEST()){
            val intent = Intent(activity, SuperTestActivity::class.java)
            intent.putExtra("title", activity.getString(2132018645))
            startActivity(intent)
        }else if(AppConfig.hasConfiguration() &&
            !CommonUtils.isNullOrEmpty(AppConfig.getConfiguration().basic.getOPEN_SHORTS_FROM_SECONDRY_TILE()) &&
            "1" == AppConfig.getConfiguration().basic.getOPEN_SHORTS_FROM_SECONDRY_TILE()){
            startActivity(Intent(context, ShortsActivity::class.java))
        }else if(AppConfig.hasConfiguration() &&
            !CommonUtils.isNullOrEmpty(AppConfig.getConfiguration().basic.getOPEN_FEEDS_FROM_SECONDARY_MAIN_TILE()) &&
            "1" == AppConfig.getConfiguration().basic.getOPEN_FEEDS_FROM_SECONDARY_MAIN_TILE()){
            startActivity(Intent(context, FeedActivity::class.java))
        }else if(AppConfig.isLiveClassInSecondaryTile()){
            val intent = Intent(activity, NavigationLiveClassActivity::class.java)
            intent.putExtra("title", activity.getString(2132017561))
            startActivity(intent)
        }else {
            // The match is case-sensitive. For example, "FolderCoursesActivity" stores the filter
            // key, while "foldercourses" would not.
            if (AppConfig.getSecondaryMainTileActivity().contains("Folder", false)) {
                sharedPreferences.edit()
                    .putString("NEW_COURSE_FILTER", secondaryMainTileFilterKey).apply()
            }

            // The activity to open is named by the app configuration
            activityClass = Class.forName("com.tornevo.core.activity." + AppConfig.getSecondaryMainTileActivity())
            // Class.forName throws ClassNotFoundException for a configured name with no matching
            // class, and nothing in this method catches it.
            val intent = Intent(context, activityClass)
            intent.putExtra("title", CommonUtils.getStringResource(2132018526))
            startActivity(intent)
        }
    }

    internal fun onLiveClassClick() {
        val intent = Intent(activity, NavigationLiveClassActivity::class.java)
        intent.putExtra("title", activity.getString(2132017561))
        startActivity(intent)
    }

    /**
     * A quick link's tap: opens the link in the app's web view, titled with the link's title, or
     * outside the app when the configuration says so (openQuickLinksInExternal).
     */
    fun onQuickLinkClick(quickLink: QuickLinkDataModel) {
        if (openQuickLinksInExternal) {
            CommonUtils.openUrl(requireContext(), quickLink.link)
            return
        }
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", CommonUtils.formatTitle(quickLink.title))
        intent.putExtra("url", quickLink.link)
        startActivity(intent)
    }

    /**
     * Chooses the screen behind the main tile in priority order: blog, shorts, feeds ("1" only),
     * counselling, quiz series ("1" only), and finally the activity AppConfig names. A name
     * containing "Folder" first stores mainTileFilterKey in NEW_COURSE_FILTER.
     */
    internal fun onMainTileClick() {
        val context = requireContext()
        val activityClass: Class<*>?
        if(AppConfig.isBlogInMainTile()){
            val intent = Intent(activity, BlogActivity::class.java)
            intent.putExtra("title", activity.getString(2132017297))
            startActivity(intent)
        }else if(AppConfig.isShortsInMainTile()){
            startActivity(Intent(context, ShortsActivity::class.java))
        }else if(AppConfig.hasConfiguration() &&
            !CommonUtils.isNullOrEmpty(AppConfig.getConfiguration().basic.getOPEN_FEEDS_FROM_MAIN_TILE()) &&
            "1" == AppConfig.getConfiguration().basic.getOPEN_FEEDS_FROM_MAIN_TILE()){
            startActivity(Intent(context, FeedActivity::class.java))
        }else if(AppConfig.isCounsellingInMainTile()){
            startActivity(Intent(context, CounsellingActivity::class.java))
        }else if(AppConfig.hasConfiguration() &&
            !CommonUtils.isNullOrEmpty(AppConfig.getConfiguration().basic.getOPEN_QUIZ_SERIES_FROM_MAIN_TILE()) &&
            "1" == AppConfig.getConfiguration().basic.getOPEN_QUIZ_SERIES_FROM_MAIN_TILE()){
            startActivity(Intent(context, QuizTestSeriesActivity::class.java))
        }else {
            if (AppConfig.getMainTileActivity().contains("Folder", false)) {
                sharedPreferences.edit()
                    .putString("NEW_COURSE_FILTER", mainTileFilterKey).apply()
            }
            // The activity to open is named by the app configuration
            activityClass = Class.forName("com.tornevo.core.activity." + AppConfig.getMainTileActivity())
            val intent = Intent(context, activityClass)
            intent.putExtra("title", CommonUtils.getStringResource(2132017960))
            startActivity(intent)
        }
    }

    /**
     * On each scroll, reads where the visible part of the scroll content sits in window pixels.
     * When its top is at or above y = 1300, the guide is attempted, until showGuide records
     * GUIDE_SHOWN.
     */
    private fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val scrollBounds = Rect()
        binding.scrollView.getChildAt(0).getGlobalVisibleRect(scrollBounds)
        if (scrollBounds.top <= 1300) {
            if(sharedPreferences.getBoolean("GUIDE_SHOWN", false)) return
            showGuide()
        }
    }

    internal fun onTestimonialClick() {
        startActivity(Intent(context, TestimonialActivity::class.java))
    }

    /**
     * Each enabled list is drawn from the view model's cached courses first, when there are any,
     * and then refreshed by a request whose result comes back through the matching set* callback.
     */
    internal fun refreshFeaturedCourses() {
        if (mainFeaturedFolderCoursesInHome && featuredFolderCoursesInHome) {
            if (!CommonUtils.isNullOrEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                setFeaturedFolderCourses(folderCourseViewModel.getFeaturedFolderCourses())
            }
            folderCourseViewModel.getFeaturedFolderCourses(this)
        }
        if (featuredNormalCoursesInHome) {
            if (!CommonUtils.isNullOrEmpty(courseViewModel.getFeaturedNormalCourses())) {
                val featuredNormalCourses: List<CourseModel> = courseViewModel.getFeaturedNormalCourses()
                setFeaturedNormalCourses(featuredNormalCourses)
            }
            courseViewModel.getFeaturedNormalCourses(this)
        }
    }

    /**
     * Unlike filters one to three, this reads the title text at click time, so it uses whatever
     * folderFilterFourTitle shows at that moment.
     */
    internal fun onFolderFilterFourSeeAllClick() {
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterFourKey).apply()
        val intent = Intent(context, FolderCoursesActivity::class.java)
        intent.putExtra("title", CommonUtils.formatTitle(folderFilterFourTitle.text.toString()))
        startActivity(intent)
    }

    /**
     * Both adapters are always built, but newUiInFolderCourses decides which one the recycler
     * gets. The old UI is horizontal or vertical depending on horizontalFeaturedFolderCourseOldUi.
     * setFeaturedFolderCourses later fills whichever adapter matches the same flag.
     */
    private fun initFolderCourses() {
        folderNewCourseAdapter = FolderNewCourseAdapter(activity, this@MainHomeFragment, true, this@MainHomeFragment, this@MainHomeFragment)
        folderCourseAdapter = FolderCourseAdapter(this@MainHomeFragment, true, true, false, this@MainHomeFragment)
        if(newUiInFolderCourses) {
            binding.folderCoursesRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.folderCoursesRecycler.adapter = folderNewCourseAdapter
        } else {
            if(horizontalFeaturedFolderCourseOldUi) {
                binding.folderCoursesRecycler.layoutManager =
                    LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
            } else {
                binding.folderCoursesRecycler.layoutManager = LinearLayoutManager(requireContext())
            }
            binding.folderCoursesRecycler.adapter = folderCourseAdapter
        }
    }

    /**
     * Toggles between "en" and "hi". Any other value is left unchanged, but the activity still
     * restarts. The host finishes and relaunches with its own Intent, so the screen is rebuilt
     * under the current language setting.
     */
    internal fun onLanguageToggleClick() {
        if("en" == settingViewModel.language) {
            settingViewModel.language = "hi"
        }else if("hi" == settingViewModel.language){
            settingViewModel.language = "en"
        }
        var intent = (context as Activity).intent
        requireActivity().finish()
        requireActivity().startActivity(intent)
    }

    /**
     * Maps a tile to an Intent. A tile from the server (checker -1) matches only by its type
     * string. A catalogue code (tile null, type "") matches only by checker, since no catalogue
     * code is negative. The ifs are independent, so a later matching branch overwrites intent. An
     * unmatched tile leaves the empty Intent(), and the failed start is caught and logged.
     */
    private fun redirectTileOnClick(tile: Tile?, checker: Int) {
        var title = tile?.title ?: ""
        var type = tile?.type ?: ""
        val link = tile?.link ?: ""
        currentTileTitle = title
        try {
            var intent = Intent()
            // The Exampur-style branch only prepares the Intent, and the start at the end of the
            // method launches it.
            if (type == "PAID_COURSES" || checker == 1) {
                if (title.isBlank()) title = "Paid Courses"
                if (AppConfig.isExampurStyleCourse()) {
                    intent = Intent(context, ExampurStyleCourseActivity::class.java)
                    intent.putExtra("title", title)
                } else {
                    intent = Intent(context, CourseActivity::class.java)
                    intent.putExtra("title", title)
                    requireContext().startActivity(intent)
                }
            }
            if (type == "CATEGORIZED_COURSES" || checker == 16) {
                if (title.isBlank()) title = "Paid Courses"
                intent = Intent(context, CategorizedCourseActivity::class.java)
                intent.putExtra("title", title)
            }
            if (type == "FEATURED_CLASSES" || checker == 3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                if (title.isBlank()) title = "Featured Classes"
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FREE_COURSES" || checker == 2) {
                intent = Intent(context, FreeClassActivity::class.java)
                if (title.isBlank()) title = "Free Classes"
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "TEST_SERIES" || checker == 4) {
                if (title.isBlank()) title = "Test Series"
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "DAILY_QUIZ" || checker == 7) {
                if (title.isBlank()) title = "Daily Quiz"
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            // Several branches clear SELECTED_FOLDER_COURSE and SELECTED_COURSE with commit(),
            // which writes synchronously, so the next screen starts with no course selected.
            if (type == "STUDY_MATERIAL" || checker == 5) {
                if (title.isBlank()) title = "Study Material"
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "CURRENT_AFFAIRS" || checker == 6) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                if (title.isBlank()) title = "Current Affairs"
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "JOB_ALERTS" || checker == 13) {
                if (title.isBlank()) title = "Job Alerts"
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "PREVIOUS_YEAR" || checker == 11) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                if (title.isBlank()) title = "Previous Year"
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "SHORTS" || checker == 60) {
                if (title.isBlank()) title = "Shorts"
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "NOTES" || checker == 15) {
                if (title.isBlank()) title = "Free Pdf's"
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "BOOKS" || checker == 12) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                if (title.isBlank()) title = "Books"
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "DISCUSSION" || checker == 14) {
                if (title.isBlank()) title = "Discussion"
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("isMyDoubt", false)
            }
            if (type == "BLOG" || checker == 10) {
                if (title.isBlank()) title = "Blog"
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "E_BOOKS" || checker == 17) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                if (title.isBlank()) title = "E-Books"
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "ZOOM_CLASSES" || checker == 30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "ONLY_BOOKS" || checker == 19) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                if (title.isBlank()) title = "Books"
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }

            if (type == "PDF_TIMETABLE" || checker == 28) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                if (title.isBlank()) title = "Timetable"
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "SYLLABUS" || checker == 21) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                if (title.isBlank()) title = "Syllabus"
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "TEACHERS" || checker == 26) {
                if (title.isBlank()) title = "Teachers"
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "TIMETABLE" || checker == 31) {
                if (title.isBlank()) title = "My TimeTable"
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "AUDIO" || checker == 33) {
                if (title.isBlank()) title = "Audio"
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "PDF_DYNAMIC" || checker == 35) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                if (title.isBlank()) title = "PDF Notes"
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "EXTERNAL_BOOK" || checker == 39) {
                if (title.isBlank()) title = "External Books"
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            // QUICK_LINKS (code 40) uses "Mock Test" as its default title, matching the label the
            // built-in catalogue gives code 40.
            if (type == "QUICK_LINKS" || checker == 40) {
                if (title.isBlank()) title = "Mock Test"
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "CURRENT_AFFAIRS_BYTES" || checker == 42) {
                if (title.isBlank()) title = "Bytes"
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "NEW_BLOG" || checker == 55) {
                if (title.isBlank()) title = "Blogs"
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "FOLDER_LEVEL_COURSES" || checker == 58) {
                if (title.isBlank()) title = "Folder Level Courses"
                intent = if (categorizedFolderUi) {
                    Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    Intent(context, FolderLevelCoursesActivity::class.java)
                }
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FEED" || checker == 43) {
                if (title.isBlank()) title = "Feed"
                intent = Intent(context, FeedActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "COUNSELLING" || checker == 45) {
                if (title.isBlank()) title = "Counselling"
                intent = Intent(context, CounsellingActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "FREE_PAID_COURSE" || checker == 32) {
                if (title.isBlank()) title = "Free Paid Course"
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }

            if (type == "QUIZ_SERIES" || checker == 8) {
                if (title.isBlank()) title = "Quiz"
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "QR_CODE" || checker == 18) {
                if (title.isBlank()) title = "QR Code"
                intent = Intent(context, QRScannerActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "PREVIOUS_YEAR_WITH_EXAMS" || checker == 20) {
                if (title.isBlank()) title = "Previous Year"
                intent = Intent(context, YoutubeClassActivity2::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "MOCK_TEST_PDF" || checker == 22) {
                if (title.isBlank()) title = "Mock Test PDF"
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "CATEGORIZED_BOOKS" || checker == 37) {
                if (title.isBlank()) title = "Books"
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "OFFLINE_CENTRES" || checker == 44) {
                if (title.isBlank()) title = "Offline Centres"
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            // Filters one to four leave a blank title blank and pass the matching AppConfig
            // paid-course filter to CourseActivity as the "filter" extra.
            if(type == "PAID_COURSES_FILTER_ONE" || checker == 36) {
                if (title.isBlank()) title = ""
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOne())
            }
            if(type == "PAID_COURSES_FILTER_TWO" || checker == 41) {
                if (title.isBlank()) title = ""
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterTwo())
            }
            if(type == "PAID_COURSES_FILTER_THREE" || checker == 49) {
                if (title.isBlank()) title = ""
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterThree())
            }
            if(type == "PAID_COURSES_FILTER_FOUR" || checker == 50) {
                if (title.isBlank()) title = ""
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterFour())
            }
            // For example, with folderCoursesFilterFolderOneKey "12" the folder-level screen opens
            // and NEW_COURSE_FILTER becomes "12". With that key empty, FolderCoursesActivity opens
            // with folderCoursesFilterOneKey stored instead. A blank title becomes "Courses".
            // Filters two to eight repeat this pattern with their own keys.
            if(type == "FOLDER_COURSES_FILTER_ONE" || checker == 53) {
                val keyToUse = if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderOneKey)) {
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderOneKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterOneKey
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", keyToUse).apply()
                if(CommonUtils.isNullOrEmpty(title)) intent.putExtra("title", CommonUtils.formatTitle("Courses"))
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "FOLDER_COURSES_FILTER_TWO" || checker == 54) {
                val keyToUse = if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderTwoKey)) {
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderTwoKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterTwoKey
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", keyToUse).apply()
                if(CommonUtils.isNullOrEmpty(title)) intent.putExtra("title", CommonUtils.formatTitle("Courses"))
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "FOLDER_COURSES_FILTER_THREE" || checker == 56) {
                val keyToUse = if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderThreeKey)) {
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderThreeKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterThreeKey
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", keyToUse).apply()
                if(CommonUtils.isNullOrEmpty(title)) intent.putExtra("title", CommonUtils.formatTitle("Courses"))
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "FOLDER_COURSES_FILTER_FOUR" || checker == 57) {
                val keyToUse = if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderFourKey)) {
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderFourKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterFourKey
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", keyToUse).apply()
                if(CommonUtils.isNullOrEmpty(title)) intent.putExtra("title", CommonUtils.formatTitle("Courses"))
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "FOLDER_COURSES_FILTER_FIVE" || checker == 59) {
                val keyToUse = if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderFiveKey)) {
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderFiveKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterFiveKey
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", keyToUse).apply()
                if(CommonUtils.isNullOrEmpty(title)) intent.putExtra("title", CommonUtils.formatTitle("Target Batch 2025-26"))
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "FOLDER_COURSES_FILTER_SIX" || checker == 65) {
                val keyToUse = if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderSixKey)) {
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderSixKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterSixKey
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", keyToUse).apply()
                if(CommonUtils.isNullOrEmpty(title)) intent.putExtra("title", CommonUtils.formatTitle("Courses"))
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "FOLDER_COURSES_FILTER_SEVEN" || checker == 66) {
                val keyToUse = if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderSevenKey)) {
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderSevenKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterSevenKey
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", keyToUse).apply()
                if(CommonUtils.isNullOrEmpty(title)) intent.putExtra("title", CommonUtils.formatTitle("Store"))
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "FOLDER_COURSES_FILTER_EIGHT" || checker == 67) {
                val keyToUse = if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderEightKey)) {
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    folderCoursesFilterFolderEightKey
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    folderCoursesFilterEightKey
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", keyToUse).apply()
                if(CommonUtils.isNullOrEmpty(title)) intent.putExtra("title", CommonUtils.formatTitle("Courses"))
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            // Code 52 comes only from the catalogue, so there is no type string to match here.
            if(checker == 52) {
                if(title.isBlank()) title = "Courses"
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "CURRENT_AFFAIRS_QUIZ" || checker == 62){
                if(title.isBlank()) title = "Current Affairs"
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "FOLDER_FREE_COURSE" || checker == 63){
                if(title.isBlank()) title = "Folder Free Courses"
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "LIVE_DOUBTS" || checker == 61){
                intent = Intent(context, LiveDoubtsActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "LINKED_COURSES" || checker == 64){
                if(title.isBlank()) title = "Linked Courses"
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "MARKET_NEWS" || checker == 68){
                if(title.isBlank()) title = "Market News"
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("url", "https://marketnews.example/")
            }
            if(type == "STOCK_TRACKER" || checker == 69){
                if(title.isBlank()) title = "Stock Tracker"
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "MY_ZONE" || checker == 70){
                if(title.isBlank()) title = "My Zone"
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "CREATE_TEST" || checker == 75){
                intent = Intent(context, CreateTestActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if(type == "MY_COURSES" || checker == 78){
                intent = Intent(context, BottomMyCourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            // With the external browser enabled, an ACTION_VIEW Intent carries the tile's link and
            // leaves the choice of app to the system. Otherwise the link opens in WebViewActivity
            // under the tile's title.
            if(type == "WEB_VIEW_LINK" || checker == 71){
                if(title.isBlank()) title = "Web View"
                if(AppConfig.isExternalBrowserEnabled()) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(if(CommonUtils.isNullOrEmpty(link)) "" else link))
                } else{
                    intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", CommonUtils.formatTitle(title))
                    intent.putExtra("url", if(CommonUtils.isNullOrEmpty(link)) "" else link)
                }
            }
            if(type == "MY_ZONE" || checker == 70){
                if(title.isBlank()) title = "My Zone"
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            // Matched only by type, so it applies only to server tiles. The tile's examId is
            // passed as the course filter.
            if(type == "PAID_COURSES_FILTER") {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", tile?.examId)
            }

            // type can equal "FOLDER_COURSES_FILTER" only when tile is non-null, because type
            // falls back to "" for a null tile, so tile!! cannot fail here. A non-empty folderId
            // opens a folder-level screen. Otherwise FolderCoursesActivity opens with examId, or
            // an empty key when examId is null.
            if(type == "FOLDER_COURSES_FILTER") {
                if(title.isBlank()) title = "Membership"

                val keyToUse = if (!CommonUtils.isNullOrEmpty(tile!!.folderId)) {
                    intent = if (categorizedFolderUi) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                    tile.folderId!!
                } else {
                    intent = Intent(context, FolderCoursesActivity::class.java)
                    tile.examId ?: ""
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", keyToUse).apply()

                intent.putExtra("title", CommonUtils.formatTitle(title))
            }

            // TEST_PASS_FLOW_ON is set before TestPassNewActivity starts, so that screen and later
            // flows can see that the user came from the tile.
            if(type == "TEST_PASS" || checker == 72) {
                if(title.isBlank()) title = "Test Pass"
                sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON",true).apply()
                intent = Intent(context, TestPassNewActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }

            // The live-test, workshop, my-doubt and saved-test branches send no title extra. The
            // first three mark the launch as not coming from a notification.
            if(type == "LIVE_TEST" || checker == 74) {
                if(title.isBlank()) title = ""
                intent = Intent(context, LiveTestTileActivity::class.java)
                intent.putExtra("is_notification", false)
            }

            if(type == "WORKSHOP" || checker == 76) {
                intent = Intent(context, WorkshopActivity::class.java)
                intent.putExtra("is_notification", false)
            }

            if(type == "MY_DOUBT" || checker == 77) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", true)
                intent.putExtra("is_notification", false)
            }

            if(type == "SAVED_TEST" || checker == 79) {
                intent = Intent(context, BookMarkTestActivity::class.java)
            }

            // The Intent is started only after every branch has run, so the last branch that
            // matched decides the destination.
            requireContext().startActivity(intent)

        } catch (e: Exception) {
            ErrorLogger.log()
        }
    }

    // Keeps only the first six tiles
    private fun removeRemainingItems() {
        // Removing index 6 shifts the next tile into that slot. For example, a list of 60 goes
        // through 54 removals and keeps indices 0 to 5. A list of six or fewer is left unchanged.
        while (tileItems.size > 6) {
            tileItems.removeAt(6)
        }
    }

    /**
     * The welcome source is info1 when info1AsWelcomeTitle is on and info1 is non-empty, then the
     * login name, and otherwise a generic greeting with no name. The formatted name goes through
     * Html.fromHtml and fills the format string together with the greeting word.
     */
    private fun setName() {
        val name = if (this.info1AsWelcomeTitle && !CommonUtils.isNullOrEmpty(loginManager.getInfo1())) loginManager.getInfo1()
        else if (!CommonUtils.isNullOrEmpty(loginManager.getName())) loginManager.getName()
        else null

        if (!CommonUtils.isNullOrEmpty(name)) {
            val text = CommonUtils.formatName(name)
            val helloWord = resources.getString(2132017804)
            binding.welcomeText.text = String.format(CommonUtils.getStringResource(2132018841), *arrayOf<Any?>(helloWord, Html.fromHtml(text)))
        } else {
            binding.welcomeText.text = resources.getString(2132017805)
        }
    }

    /**
     * The built-in home grid is exactly six tiles. Slots 0 to 5 are set to codes 66, 15, 70, 59, 8
     * and 40 in that order, and everything after slot 5 is then removed. This relies on
     * addAllTiles having produced at least six entries.
     */
    private fun setGradleTiles() {
        addAllTiles()
        tileItems[1] = GridModel("Free Pdf's", 2131231733, 2131231105, 0, 15)
        tileItems[4] = GridModel("Quiz", 2131231832, 2131231105, 0, 8)
        tileItems[5] = GridModel("Mock Test", 2131231821, 2131231105, 0, 40)
        tileItems[3] = GridModel("Target Batch 2025-26", 2131231647, 2131231105, 0, 59)
        tileItems[0] = GridModel("Store", 2131231649, 2131231105, 0, 66)
        tileItems[2] = GridModel("My Zone", 2131231687, 2131231105, 0, 70)
        removeRemainingItems()
        initTilesAdapter()
    }

    /**
     * tileSpan sets the grid's column count and spacing, and theme chooses the TilesAdapter style.
     * Integer.parseInt throws NumberFormatException for non-numeric text, and this method does not
     * catch it. The tiles are handed to the adapter's differ as a new ArrayList.
     */
    private fun setTiles(tilesModel: TilesModel) {
        binding.tilesRecycler.layoutManager = GridLayoutManager(context, Integer.parseInt(tilesModel.tileSpan))
        binding.tilesRecycler.addItemDecoration(GridSpacingItemDecoration(Integer.parseInt(tilesModel.tileSpan), DisplayUtils.dpToPx(context, 0)))
        binding.tilesRecycler.setHasFixedSize(true)
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(tilesModel.tiles)).apply()
        val tileAdapter = TilesAdapter(Integer.parseInt(tilesModel.theme), this@MainHomeFragment)
        binding.tilesRecycler.adapter = tileAdapter
        tileAdapter.differ.submitList(CommonUtils.toArrayList(tilesModel.tiles), null)
        binding.tilesLayout.visibility = View.VISIBLE
    }

    /**
     * The sort key and title are captured when the listener is created. Tapping stores the key in
     * NEW_COURSE_FILTER and opens FolderCoursesActivity under the formatted title.
     */
    private fun setFolderFilterSeeAllClickListener(
        btFolderFilterSeeAll: View,
        sortOption: String?,
        optionUrlTitle: String
    ) {
        btFolderFilterSeeAll.setOnClickListener { _: View? ->
            sharedPreferences.edit().putString("NEW_COURSE_FILTER", sortOption).apply()
            val intent = Intent(context, FolderCoursesActivity::class.java)
            intent.putExtra("title", CommonUtils.formatTitle(optionUrlTitle))
            startActivity(intent)
        }
    }

    /**
     * Reads the stored marketing notifications, keeps the unexpired course and folder-course
     * offers, sorts them by expiry, and hides the slider when none are left. A missing preference
     * parses to null, which also hides it.
     */
    private fun setUnPurchasedCoursesSlider() {
        val type = object : TypeToken<List<MarketingNotification>>() {}.type
        val notifications: List<MarketingNotification>? = Gson().fromJson(
            requireContext().getSharedPreferences("yes_officer", Context.MODE_PRIVATE).getString("MARKETING_NOTIFICATIONS", null),
            type
        )
        if (CommonUtils.isNullOrEmpty(notifications)) {
            (binding.unpurchasedCoursesSlider.container as LinearLayout).visibility = View.GONE
        } else {
            // Unexpired course offers, skipping those priced "-10"
            val generalNotifications: List<MarketingNotification> =
                notifications!!.filter { notification: MarketingNotification ->
                    if ((notification.type == PurchaseType.Course || notification.type == PurchaseType.FolderCourse) && notification.expiryOn != null) {
                        // expiryOn is compared with System.currentTimeMillis(), so it is in epoch
                        // milliseconds. For example, with now = 1000, an offer with expiryOn 1500
                        // stays and one with 900 is dropped, as is one with no expiryOn.
                        return@filter System.currentTimeMillis() < notification.expiryOn!! && notification.price != "-10"
                    }
                    return@filter false
                }
            if (CommonUtils.isNullOrEmpty(generalNotifications)) {
                (binding.unpurchasedCoursesSlider.container as LinearLayout).visibility = View.GONE
            } else {
                (binding.unpurchasedCoursesSlider.container as LinearLayout).visibility = View.VISIBLE
                binding.unpurchasedCoursesSlider.viewPager.adapter = MarketingSliderAdapter(
                    this,
                    generalNotifications.sortedWith(compareBy { it.expiryOn })
                )
                binding.unpurchasedCoursesSlider.indicator.setIndicatorsToShow(generalNotifications.size)
            }
        }
    }

    private fun showGuide() {
        // The target is the first child of featuredCourseRecycler. Until that list has laid out an
        // item there is nothing to point at: no guide yet, and a later scroll tries again.
        val target = binding.featuredCourseRecycler.getChildAt(0) ?: return
        GuideView.Builder(requireContext())
            .setTargetView(target)
            .setGravity(Gravity.auto)
            .setDismissType(DismissType.outside)
            .setPointerType(PointerType.circle)
            .setContentText("Scroll left to view more courses")
            .build()
            .show()
        sharedPreferences.edit().putBoolean("GUIDE_SHOWN", true).apply()
    }

    /**
     * Lower-cases the label in the device locale. For example, "Counselling" shows as "No
     * counselling".
     */
    private fun showNoDataToast(toastText: String) {
        Toast.makeText(
            activity, "No ${toastText.lowercase(Locale.getDefault())}",
            Toast.LENGTH_SHORT
        ).show()
    }


    /**
     * Returns early when the fragment is detached or has no context. The server links appear in a
     * six-column grid, and the static buttons are hidden.
     */
    private fun socialContacts() {
        if (!this.isAdded || context == null) return

        binding.socialLayout.linksList.visibility = View.VISIBLE
        binding.socialLayout.staticLinks.visibility = View.GONE
        binding.socialLayout.title.visibility = View.VISIBLE
        val adapter = SocialLinksAdapter(true)
        binding.socialLayout.linksList.layoutManager = GridLayoutManager(context, 6)
        binding.socialLayout.linksList.adapter = adapter

        adapter.differ.submitList(socialLinks, null)

    }

    /**
     * The static fallback hides every per-network button and the title, but still gives each
     * button a click listener. mContext is captured once, so the listeners keep using that
     * context.
     */
    private fun socialContactsFromGradle() {
        if (!this.isAdded) return
        val mContext = context ?: return
        binding.socialLayout.linksList.visibility = View.GONE
        binding.socialLayout.title.visibility = View.GONE
        binding.socialLayout.facebook.visibility = View.GONE
        binding.socialLayout.youtube.visibility = View.GONE
        binding.socialLayout.website.visibility = View.GONE
        binding.socialLayout.instagram.visibility = View.GONE
        binding.socialLayout.telegram.visibility = View.GONE
        binding.socialLayout.mail.visibility = View.GONE
        binding.socialLayout.more.visibility = View.GONE
        binding.socialLayout.pinterest.visibility = View.GONE
        binding.socialLayout.twitter.visibility = View.GONE
        binding.socialLayout.linkedin.visibility = View.GONE

        // If building or opening the deep link throws, the catch calls openUrl with a fallback and
        // prints the stack trace.
        binding.socialLayout.facebook.setOnClickListener { v: View ->
            try {
                CommonUtils.openUrl(mContext, getFacebookPageURL(mContext))
            } catch (e: Exception) {
                CommonUtils.openUrl(mContext, "")
                e.printStackTrace()
            }
        }
        binding.socialLayout.youtube.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        binding.socialLayout.instagram.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        binding.socialLayout.website.setOnClickListener { v: View -> CommonUtils.openUrlExternally(mContext, "") }
        binding.socialLayout.telegram.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        binding.socialLayout.mail.setOnClickListener { v: View -> CommonUtils.sendMail(mContext) }
        binding.socialLayout.pinterest.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        binding.socialLayout.twitter.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        binding.socialLayout.linkedin.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        // "More" opens a dialog listing dashboardViewModel.socialLinks as they stand at tap time.
        binding.socialLayout.more.setOnClickListener { v: View? ->
            CommonUtils.showSocialLinksDialog(activity, dashboardViewModel.socialLinks)
        }
    }

    /**
     * After the base handling, the verified course is stored as JSON in SELECTED_FOLDER_COURSE for
     * FolderCourseTabContentsActivity to read.
     */
    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        sharedPreferences.edit()
            .putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }
    /**
     * The course is stored in the folder-course view model first, so the explore or detail screen
     * can pick it up. newUiInFolderCourses decides which screen opens.
     */
    override fun paymentOptions(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (newUiInFolderCourses) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
            return
        }
        startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    override fun paymentSuccessful() {
        super.paymentSuccessful()
    }

    /**
     * Shows nothing once the fragment is detached, because context is then null.
     */
    override fun playBillingMessage(message: String) {
        val context = this.context
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only while a context is available: a successful Play payment completes the payment (the
     * message is its purchase token); otherwise the message is shown, as playBillingMessage does.
     */
    override fun playBillingPaymentStatus(isSuccessful: Boolean, message: String) {
        val context = this.context
        if (context != null) {
            if (isSuccessful) {
                paymentSuccessful()
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Empty results show "No counselling". Otherwise the list is not used here, and
     * CounsellingActivity opens.
     */
    override fun setCounsellingData(list: List<*>?) {
        if (CommonUtils.isNullOrEmpty(list)) {
            showNoDataToast("Counselling")
        } else {
            startActivity(Intent(getContext(), CounsellingActivity::class.java))
        }
    }

    /**
     * With the new UI, the courses go to the existing FolderNewCourseAdapter, or to a fresh one
     * attached to the recycler when the field is null. With the old UI they go to
     * folderCourseAdapter. A null or empty list hides the featured folder section.
     */
    override fun setFeaturedFolderCourses(data: List<*>?) {
        @Suppress("UNCHECKED_CAST") val data = data as List<CourseModel>?
        if (!CommonUtils.isNullOrEmpty(data)) {
            binding.featuredFolderLayout.visibility = View.VISIBLE
            if (newUiInFolderCourses) {
                val adapter = folderNewCourseAdapter
                if (adapter != null) {
                    // The non-null assertions below rely on isNullOrEmpty treating null as empty. A
                    // null list would otherwise throw here.
                    adapter.setCourses(data!!)
                    return
                }
                val folderNewCourseAdapter = FolderNewCourseAdapter(
                    this.activity,
                    this,
                    true,
                    this,
                    this
                )
                this.folderNewCourseAdapter = folderNewCourseAdapter
                binding.folderCoursesRecycler.adapter = folderNewCourseAdapter
                folderNewCourseAdapter.setCourses(data!!)
                return
            }
            folderCourseAdapter.setCourses(data!!)
            return
        }
        binding.featuredFolderLayout.visibility = View.GONE
    }

    /**
     * Does nothing unless the fragment is attached, because requireActivity and requireContext
     * throw otherwise. Each non-empty list gets a new adapter in a vertical list, and an empty
     * list hides the section.
     */
    override fun setFeaturedNormalCourses(featuredCourses: List<*>?) {
        @Suppress("UNCHECKED_CAST") val featuredCourses = featuredCourses as List<CourseModel>
        if (isAdded) {
            if (!CommonUtils.isNullOrEmpty(featuredCourses)) {
                binding.featuredCourseLayout.visibility = View.VISIBLE
                courseAdapter = FeaturedCourseAdapter(
                    requireActivity(),
                    this,
                    featuredCourses,
                    this,
                    false,
                    this
                )

                binding.featuredCourseRecycler.layoutManager = LinearLayoutManager(
                    requireContext()
                )

                binding.featuredCourseRecycler.adapter = courseAdapter
            } else {
                binding.featuredCourseLayout.visibility = View.GONE
            }
        }
    }

    /**
     * isFree chooses a CourseListAdapter or a FolderCourseAdapter. Both lay rows out
     * horizontally, and a fresh adapter is made on each call. A null or empty list hides the
     * section on either path.
     */
    override fun setFolderFilterFourCourses(data: List<*>?, total: Int, isFree: Boolean) {
        @Suppress("UNCHECKED_CAST") val data = data as List<CourseModel>?
        if (isFree) {
            if (!CommonUtils.isNullOrEmpty(data)) {
                folderFilterFourLayout.visibility = View.VISIBLE
                val courseListAdapter = CourseListAdapter(this)
                folderFilterFourRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                folderFilterFourRecycler.adapter = courseListAdapter
                // The adapter receives a mutable copy of the data, so later changes to the
                // caller's list do not reach it. notifyDataSetChanged must follow the assignment.
                courseListAdapter.items = data!!.toMutableList()
                courseListAdapter.notifyDataSetChanged()
            } else {
                folderFilterFourLayout.visibility = View.GONE
            }
            return
        } else if (!CommonUtils.isNullOrEmpty(data)) {
            folderFilterFourLayout.visibility = View.VISIBLE
            val folderCourseAdapter = FolderCourseAdapter(
                this,
                AppConfig.isCompactFolderCourse(),
                true,
                true,
                this
            )
            folderFilterFourRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            folderFilterFourRecycler.adapter = folderCourseAdapter
            folderCourseAdapter.setCourses(data!!)
        } else {
            folderFilterFourLayout.visibility = View.GONE
        }
    }

    /**
     * The only folder filter whose orientation is configurable: horizontalFolderFilterOneUi picks
     * horizontal or vertical rows on both the free and the paid path.
     */
    override fun setFolderFilterOneCourses(data: List<*>?, total: Int, isFree: Boolean) {
        @Suppress("UNCHECKED_CAST") val data = data as List<CourseModel>?
        if (isFree) {
            if (!CommonUtils.isNullOrEmpty(data)) {
                binding.folderFilterOneLayout.visibility = View.VISIBLE
                val courseListAdapter = CourseListAdapter(this)
                if (horizontalFolderFilterOneUi) {
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                } else {
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
                binding.folderFilterOneRecycler.adapter = courseListAdapter
                courseListAdapter.items = data!!.toMutableList()
                courseListAdapter.notifyDataSetChanged()
            } else {
                binding.folderFilterOneLayout.visibility = View.GONE
            }
            return
        } else if (!CommonUtils.isNullOrEmpty(data)) {
            binding.folderFilterOneLayout.visibility = View.VISIBLE
            val folderCourseAdapter = FolderCourseAdapter(
                this,
                AppConfig.isCompactFolderCourse(),
                true,
                true,
                this
            )
            if (horizontalFolderFilterOneUi) {
                binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            binding.folderFilterOneRecycler.adapter = folderCourseAdapter
            folderCourseAdapter.setCourses(data!!)
        } else {
            binding.folderFilterOneLayout.visibility = View.GONE
        }
    }

    /**
     * Same pattern as filter four: horizontal rows, and a new adapter on every call.
     */
    override fun setFolderFilterThreeCourses(data: List<*>?, total: Int, isFree: Boolean) {
        @Suppress("UNCHECKED_CAST") val data = data as List<CourseModel>?
        if (isFree) {
            if (!CommonUtils.isNullOrEmpty(data)) {
                binding.folderFilterThreeLayout.visibility = View.VISIBLE
                val courseListAdapter = CourseListAdapter(this)
                binding.folderFilterThreeRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.folderFilterThreeRecycler.adapter = courseListAdapter
                courseListAdapter.items = data!!.toMutableList()
                courseListAdapter.notifyDataSetChanged()
            } else {
                binding.folderFilterThreeLayout.visibility = View.GONE
            }
            return
        } else if (!CommonUtils.isNullOrEmpty(data)) {
            binding.folderFilterThreeLayout.visibility = View.VISIBLE
            val folderCourseAdapter = FolderCourseAdapter(
                this,
                AppConfig.isCompactFolderCourse(),
                true,
                true,
                this
            )
            binding.folderFilterThreeRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.folderFilterThreeRecycler.adapter = folderCourseAdapter
            folderCourseAdapter.setCourses(data!!)
        } else {
            binding.folderFilterThreeLayout.visibility = View.GONE
        }
    }

    /**
     * A free result shows plain course cards and otherwise shows folder-style cards. Every call
     * replaces the adapter and layout manager, and a null or empty list hides the section.
     */
    override fun setFolderFilterTwoCourses(courses: List<*>?, total: Int, isFree: Boolean) {
        @Suppress("UNCHECKED_CAST") val courses = courses as List<CourseModel>?
        if (isFree) {
            if (!CommonUtils.isNullOrEmpty(courses)) {
                binding.folderFilterTwoLayout.visibility = View.VISIBLE
                val courseAdapter = CourseListAdapter(this)
                binding.folderFilterTwoRecycler.layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                binding.folderFilterTwoRecycler.adapter = courseAdapter
                courseAdapter.items = courses!!.toMutableList()
                courseAdapter.notifyDataSetChanged()
            } else {
                binding.folderFilterTwoLayout.visibility = View.GONE
            }
        } else {
            if (!CommonUtils.isNullOrEmpty(courses)) {
                binding.folderFilterTwoLayout.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(
                    this@MainHomeFragment, AppConfig.isCompactFolderCourse(), true, true, (this@MainHomeFragment)
                )
                binding.folderFilterTwoRecycler.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                binding.folderFilterTwoRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setCourses(courses!!)
            } else {
                binding.folderFilterTwoLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Appends the results to the adapter's existing quickLinks rather than replacing them. A null
     * result throws at result!!, and the catch logs it, leaving the container's visibility
     * unchanged.
     */
    override fun setList(result: List<*>?) {
        @Suppress("UNCHECKED_CAST") val result = result as List<QuickLinkDataModel>?
        try {
            if (result!!.size > 0) {
                quicklinksContainer.visibility = View.VISIBLE
                homeQuickLinkAdapter.quickLinks.addAll(result)
                homeQuickLinkAdapter.notifyDataSetChanged()
            } else {
                quicklinksContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.toString()
            ErrorLogger.log()
        }
    }


    /**
     * Visibility follows the view model's isLiveClassPresent(), not the size of this list. A new
     * LiveClassAdapter and horizontal layout are installed on each call. A null list, or embed
     * views that were never bound, ends in the catch.
     */
    override fun setLiveVideos(liveVideos: List<*>?) {
        @Suppress("UNCHECKED_CAST") val liveVideos = liveVideos as List<NavigationLiveClassDataModel>?
        try {
            if (liveClassesViewModel!!.isLiveClassPresent()) {
                embedsLayout.visibility = View.VISIBLE
                liveClassAdapter = LiveClassAdapter(activity, liveVideos)
                startIndex += liveVideos!!.size
                embedsRecycler.layoutManager =
                    LinearLayoutManager(
                        activity,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                embedsRecycler.adapter = liveClassAdapter
                liveClassAdapter.notifyDataSetChanged()
            } else {
                embedsLayout.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.message
            ErrorLogger.log()
            e.printStackTrace()
        }
    }

    /**
     * Only records on the test-series view model that "my test series" mode is on.
     */
    override fun setMyTest() {
        testSeriesViewModel.setMyTestSeries(true)
    }

    /**
     * Stores the chosen course on the course view model for the next screen to read.
     */
    override fun setSelectedCourse(course: CourseModel?) {
        courseViewModel.setSelectedCourse(course)
    }

    override fun setSelectedTestSeries(testSeries: QuizTestSeriesDataModel?) {
    }

    /**
     * The image slider or the card slider is shown by cardTypeSlider even when there is no slide
     * data, so the chosen one can be visible but empty. On tablets the card slider is 30% of the
     * screen height: 2000 px gives 600 px. The image slider advances every sliderDelay seconds.
     */
    override fun setSlider() {
        val sliderModels: List<SliderModel?>? = dashboardViewModel.sliderData
        binding.imageSlider.visibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        binding.cardSlider.container.visibility = if (cardTypeSlider) View.VISIBLE else View.GONE
        if (!CommonUtils.isNullOrEmpty(sliderModels)) {
            if (cardTypeSlider) {
                if (CommonUtils.isTablet(context)) {
                    binding.cardSlider.container.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (CommonUtils.getScreenHeight() * 0.3).toInt()
                    )
                }
                binding.cardSlider.viewPager.adapter = SliderCardAdapter(sliderModels!!)
            } else {
                binding.imageSlider.setSliderAdapter(SliderImageAdapter(activity, sliderModels, false))
                binding.imageSlider.setIndicatorAnimation(SliderIndicatorAnimation.WORM)
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.imageSlider.setAutoCycleDirection(2)
                binding.imageSlider.setIndicatorSelectedColor(Color.WHITE)
                binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY)
                binding.imageSlider.scrollTimeInSec = sliderDelay
                binding.imageSlider.startAutoCycle()
            }
        }
    }

    /**
     * A null model changes nothing. When the subscription is paid, the tiles are parsed fresh from
     * TILES_CONFIG, which brings back any TEST_PASS tiles removed from tilesModel, and the !!
     * throws if that preference is absent. When it is unpaid, TEST_PASS tiles are removed and the
     * tiles redrawn.
     */
    override fun setTestPassSubscriptions(model: TestPassSubscriptionDataModel?) {
        if (model != null) {
            sharedPreferences.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(model))
                .apply()
            if (model.is_paid() == 1) {
                sharedPreferences.edit().putBoolean("TESTPASS_SUBSCRIPTION", true)
                    .apply()
                setTiles(
                    Gson().fromJson(
                        tilesSharedPreferences.getString("TILES_CONFIG", null),
                        TilesModel::class.java
                    )!!
                )
            } else {
                // Removes the TEST_PASS tiles from the current model in place, by the same rule as
                // initTiles. The cast needs a mutable list underneath, and tilesModel must already
                // be set or the next line throws.
                tilesModel?.let { (it.tiles as MutableList<Tile>).removeIf { tilesDataModel -> tilesDataModel.type == "TEST_PASS" } }
                setTiles(tilesModel!!)
            }
        }
    }

    /**
     * Hides the section when the feature is off or the list is empty. Otherwise it shows only
     * series that have at least one test or PDF. A failure while parsing the counts is logged by
     * the catch.
     */
    override fun setTestSeries(list: List<*>?) {
        @Suppress("UNCHECKED_CAST") val list = list as List<TestSeriesModel>?
        try {
            if (!AppConfig.isTestSeriesInHome()) {
                llTestSeries.visibility = View.GONE
                return
            }
            dismissPleaseWaitDialog()
            if (CommonUtils.isNullOrEmpty(list)) {
                llTestSeries.visibility = View.GONE
                return
            }
            llTestSeries.visibility = View.VISIBLE
            tvSeeAllTestSeries.setOnClickListener(SeeAllClickListener(this, 4))
            val temp = ArrayList<TestSeriesModel>()
            // Keep only series that contain at least one test or PDF
            for (tl in list!!) {
                // The test and PDF counts are strings added together. For example, "3" and "2"
                // give 5 and the series is kept, while "0" with a null PDF count gives 0 and it is
                // dropped. Non-numeric text throws NumberFormatException.
                var t = if (tl.getTotalTestTitle() != null) tl.getTotalTestTitle().toInt() else 0
                if (tl.totaltestpdf != null) {
                    t += tl.totaltestpdf.toInt()
                }
                if (t > 0) {
                    temp.add(tl)
                }
            }
            val adapter = TestSeriesAdapter(temp, this, this, this, this)
            rvTestSeries.adapter = adapter
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
            ErrorLogger.log()
        }
    }

    /**
     * Two or more subjects open the subject list. Exactly one opens its tests directly with that
     * subjectid. None opens the test titles without a subject. All paths pass testid -1.
     */
    override fun setTestSeriesSubject(subjectModelList: List<*>?) {
        @Suppress("UNCHECKED_CAST") val subjectModelList = subjectModelList as List<TestSeriesSubjectDataModel>?
        if (!CommonUtils.isNullOrEmpty(subjectModelList)) {
            if (subjectModelList!!.size >= 2) {
                val intent = Intent(requireActivity(), TestSeriesSubjectActivity::class.java)
                intent.putExtra("type", "test")
                startActivity(intent)
            } else {
                val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
                // testSeriesIsPaid is set by moveToTestTitleFragment, which asked for these
                // subjects.
                intent.putExtra("isPurchased", testSeriesIsPaid)
                intent.putExtra("title", "title")
                intent.putExtra("subjectId", subjectModelList[0].subjectid)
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

    /**
     * Installs a new TestimonialsAdapter on the view pager for each non-empty list, and hides the
     * slider otherwise.
     */
    override fun setTestimonials(list: List<*>?) {
        @Suppress("UNCHECKED_CAST") val list = list as List<TestimonialsDataModel>?
        if (!CommonUtils.isNullOrEmpty(list)) {
            binding.testimonialSlider.container.visibility = View.VISIBLE
            val testimonialAdapter = TestimonialsAdapter()
            binding.testimonialSlider.viewPager.adapter = testimonialAdapter
            testimonialAdapter.setTestimonials(list!!)
        } else {
            binding.testimonialSlider.container.visibility = View.GONE
        }
    }

    override fun setCategories(userList: List<*>?) {
    }

    /**
     * A horizontal strip with a new adapter on each call. AppCategoryAdapter is built with 1 as
     * its second argument.
     */
    override fun setUserAppCategories(list: List<*>?) {
        @Suppress("UNCHECKED_CAST") val list = list as List<AppCategoryDataModel>?
        // The list!! below relies on isNullOrEmpty treating null as empty.
        if (!CommonUtils.isNullOrEmpty(list)) {
            binding.appCategoriesLayout.visibility = View.VISIBLE
            val adapter = AppCategoryAdapter(list!!, 1)
            val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.appCategoriesRecycler.layoutManager = layoutManager
            binding.appCategoriesRecycler.adapter = adapter
        } else binding.appCategoriesLayout.visibility = View.GONE
    }

    override fun successfullyPostedTestimonial() {

    }

    /**
     * Shows "No feed" for an empty list. Otherwise FeedActivity opens without the list being
     * passed on.
     */
    override fun setView(dataList: List<*>?) {
        if (CommonUtils.isNullOrEmpty(dataList)) {
            showNoDataToast("Feed")
        } else {
            val intent = Intent(context, FeedActivity::class.java)
            startActivity(intent)
        }
    }

    override fun click(feedDataModel: FeedDataModel?) {

    }

    override fun insertLead(message: String) {
    }

    override fun setCourses(courseModelList: List<CourseModel>?) {

    }

    override fun loading(isLoading: Boolean) {
    }

    fun noData() {
    }

    /**
     * A course marked isAadharMandatory "1", in an app that requires Aadhaar, goes to verification
     * first. aadhaarVerified then opens the contents once verification succeeds. Every other
     * course opens its contents at once.
     */
    override fun viewCourse(model: CourseModel) {
        if (!CommonUtils.isNullOrEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" && AppConfig.isAadhaarRequired()) {
            checkForAadhaarVerification(model)
            return
        }
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Unlike viewCourse, a demo skips the Aadhaar check entirely.
     */
    override fun viewDemo(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun setLayoutForNoConnection() {
    }

    override fun setCourseSubs(items: List<CourseModel>?) {

    }

    override fun setFolderCourses(items: List<*>?, total: Int) {

    }

    override fun setFolderCourse(course: CourseModel?) {
    }

    /**
     * Stores the course for the next screen, which is the explore screen under the new folder UI
     * and the detail screen otherwise.
     */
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

    override fun setQuizTestSeries(testSeries: List<*>?) {
    }

    override fun loadingData(isLoading: Boolean) {

    }

    /**
     * Selecting a series also resets hideSolution to false before storing the series.
     */
    override fun setSelectedTestSeries(model: TestSeriesModel?) {
        testSeriesViewModel.hideSolution = false
        testSeriesViewModel.selectedTestSeries = model
    }

    /**
     * Opens the selected test series' tests. A null flag is worked out from the selected series:
     * not bought ("0") when its isPaid is "0" and it costs something. The subjects' result,
     * setTestSeriesSubject, opens the screen with this flag; a series not bought also records a
     * demo lead.
     */
    override fun moveToTestTitleFragment(testSeriesIsPaid: String?) {
        // For example, isPaid "0" with offerPrice "499" gives "0", not bought. With offerPrice "0"
        // it gives "1", as does any isPaid other than "0". offerPrice must be integer text, or
        // toInt throws.
        var type: String? = testSeriesIsPaid
        if (type == null) {
            type = if (testSeriesViewModel.selectedTestSeries.isPaid == "0") {
                if (testSeriesViewModel.selectedTestSeries.offerPrice.toInt() > 0) "0" else "1"
            } else "1"
        }
        this.testSeriesIsPaid = type
        dismissPleaseWaitDialog()
        testSeriesViewModel.fetchTestSeriesSubject(this, testSeriesViewModel.selectedTestSeries.id)
        if (this.testSeriesIsPaid == "0") dashboardViewModel.postDemoLeads(testSeriesViewModel.selectedTestSeries.id, "3", "2")
    }

    /**
     * Server tiles pass checker -1, which no catalogue code matches, so only the tile's type
     * selects a branch.
     */
    override fun tileOnClick(tile: Tile) {
        redirectTileOnClick(tile, -1)
    }

    /**
     * Stops with a toast when the feature is disabled. Offline test series ("1") go to the offline
     * form instead. Everything else builds a DialogPaymentModel from the series' price fields and
     * the price-plan id stored in COURSE_SELECTED_PRICE_PLAN_ID, then opens the payment dialog.
     * testSeriesModel must be non-null, or the !! throws.
     */
    override fun startPayment(testSeriesModel: TestSeriesModel?) {
        if (AppConfig.isFeatureDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        if (!(CommonUtils.isNullOrEmpty(testSeriesModel!!.offlineTest)) && testSeriesModel.offlineTest == "1") {
            testSeriesViewModel.setOfflineTestSeries(testSeriesModel)
            startActivity(Intent(requireActivity(), OfflineTestFormActivity::class.java))
            return
        }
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
        // A new binding is inflated for each dialog and kept in the field, so that
        // showCouponMessage later updates this same dialog.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        PaymentFlowHelper(context, playBillingHelper).showPaymentDialog(
                paymentsBinding,
                iPaymentModel,
                customPaymentViewModel,
                this,
                this,
                null
        )
    }

    /**
     * Closes the wait dialog, then shows the discount result in the current payment binding. That
     * binding must already exist, which needs an earlier startPayment.
     */
    override fun showCouponMessage(model: DiscountModel?, requestModel: DiscountRequestModel?) {
        dismissDialog()
        setDiscountView(paymentsBinding, model, requestModel)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    /**
     * Requires the host activity to be MainActivity, which runs the checkout for the order. Any
     * other host throws ClassCastException.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), orderModel)
    }

    /**
     * Catalogue tiles pass their numeric code, and redirectTileOnClick matches it against checker.
     * For example, 72 opens TestPassNewActivity and 79 opens BookMarkTestActivity.
     */
    override fun tileOnClick(type: Int) {
        // null marks "no tile" when only the tile's type number is known.
        redirectTileOnClick(null, type)
    }
}
