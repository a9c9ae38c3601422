/*
 * Builds an Android home screen whose sections are driven by AppConfig flags and by data that view
 * models deliver back through the interface callbacks this fragment implements. onViewCreated
 * wires the view models and fixed click targets, then checkModel waits on the shared main-thread
 * handler until dashboardViewModel.configurationModel exists, re-reads the flags and calls
 * loadData once. onResume goes through checkModelOnResume to loadDataOnResume, which reruns the
 * per-visit requests. Tile, card and header taps end in startActivity calls. Many pass state to
 * the next screen through shared preference keys such as NEW_COURSE_FILTER, SELECTED_COURSE and
 * TEST_PASS_FLOW_ON, and loadDataOnResume clears or resets some of these on return.
 */
package com.tornevo.core.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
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
import app.presenter.view.LiveVideosView
import app.presenter.view.QuizView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestTitleView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import app.ui.binding.HomeFragmentBinding
import app.ui.binding.PaymentsBinding
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smarteist.autoimageslider.SliderAnimations
import com.tornevo.core.R
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.BookMarkTestActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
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
import com.tornevo.core.activity.PreferenceUtils
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ReviewCompleteListener
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestPassNewActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TestSeriesSubjectActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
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
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.LiveClassAdapter
import com.tornevo.core.adapter.MarketingSliderAdapter
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.adapter.QuizAdapterListener
import com.tornevo.core.adapter.QuizListAdapter
import com.tornevo.core.adapter.QuizListener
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
import com.tornevo.core.model.QuizExam
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.QuizTitleModel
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
import com.tornevo.core.viewmodel.QuizMainViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import config.ContentType
import helpers.ItemListHolder
import helpers.PaymentFlowHelper
import helpers.PlayBillingHelper
import imageloader.ImageHelper
import indicator.SliderIndicatorAnimation
import java.util.ArrayList
import java.util.Locale
import logging.ErrorLogger
import settings.SettingsCallback
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType
import sorting.NotificationComparator

// Home screen fragment; its feature flags are read from the app configuration.
/**
 * This is the home screen. Each view callback fills or hides one section of it.
 * Home screen fragment. It caches its layout flags from AppConfig in fields and refreshes them
 * once the dashboard configuration has arrived.
 * Home screen fragment that acts as the view and listener for many presenters, so results and
 * clicks from those sources land back here.
 * Implements many presenter view and adapter listener interfaces; callbacks this home screen does
 * not use are left as empty bodies.
 * The click and scroll handlers live in the companion object and take the fragment explicitly, so
 * they reach its private fields without capturing it.
 */
class NewUIHomeFragment : CustomFragment(), CategoryDialogView, SliderView3, NewFolderCourseListener,
    CourseDetailListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, CourseItemListener,
    FeaturedCoursesView, CourseView, TestimonialView, UserCategoryView, FolderCourseView, TestPassView,
    LiveVideosView, OnFolderClickListener, TestTitleView, BillingView, TestSeriesView, TestSeriesSubjectListView,
    QuizView, CourseSelectionListener, TileClickListener, HomeItemListener, HomeAdapterListener, QuizListener,
    QuizAdapterListener {

    // Each instance has its own, so it goes with the fragment: newInstance sets it, and
    // loadData replaces it.
    private var settingsInterface: SettingsInterface? = null

    /**
     * Every flag and key below that comes from AppConfig is captured when the fragment object is
     * constructed, possibly before the dashboard configuration has loaded. checkModel reads each
     * of them again before loadData runs. The one exception is sliderRunningText, a val that keeps
     * its construction-time value.
     */
    private var mainTileInHome = AppConfig.isMainTileInHome()
    /**
     * onMainTileClick writes this key to NEW_COURSE_FILTER, but only when the configured main tile
     * activity name contains "Folder".
     */
    private var mainTileFilterKey = AppConfig.getMainTileFilterKey()
    /**
     * The eight plain filter keys pair by number with the eight FolderOne to FolderEight keys
     * below. redirectTileOnClick, openFolderOneCourses and openFolderTwoCourses use the folder key
     * when it is non-empty and fall back to the plain key only when it is empty.
     */
    private var folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
    private var folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey()
    private var folderCoursesFilterFiveKey = AppConfig.getFolderCoursesFilterFiveKey()
    private var folderCoursesFilterSixKey = AppConfig.getFolderCoursesFilterSixKey()
    private var folderCoursesFilterSevenKey = AppConfig.getFolderCoursesFilterSevenKey()
    private var folderCoursesFilterEightKey = AppConfig.getFolderCoursesFilterEightKey()
    /**
     * When true, loadData hides sectionEleven and never requests slider data, although setSlider
     * still runs on whatever the view model holds.
     */
    private var hideSlider = AppConfig.isHideSlider()
    /**
     * Controls the testimonial slider, which shows cached testimonials first and then requests
     * fresh ones; testimonialDisplay below controls a separate container with its own layouts.
     */
    private var showTestimonials = AppConfig.isShowTestimonials()
    private var secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
    private var secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
    /**
     * These three decide in loadDataOnResume whether a folder filter section is requested or
     * hidden. One maps to sectionThree, Two to sectionFive and Three to sectionFour.
     */
    private var folderFilterOneInHome = AppConfig.isFolderFilterOneInHome()
    private var folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()
    private var folderFilterThreeInHome = AppConfig.isFolderFilterThreeInHome()
    /**
     * A non-empty folder key sends the user to a folder-level course list, categorized or plain
     * according to categorizedFolderUi, instead of FolderCoursesActivity with the matching plain
     * key.
     */
    private var folderCoursesFilterFolderOneKey = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderTwoKey = AppConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFolderThreeKey = AppConfig.getFolderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderFourKey = AppConfig.getFolderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderFiveKey = AppConfig.getFolderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderSixKey = AppConfig.getFolderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderSevenKey = AppConfig.getFolderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderEightKey = AppConfig.getFolderCoursesFilterFolderEightKey()
    /**
     * The info card is shown with this text only when it is non-empty; otherwise the card is
     * hidden.
     */
    private var infoInHome = AppConfig.getInfoInHome()
    /**
     * Passed to the image slider as its scroll time in seconds; the card slider does not read it.
     */
    private var sliderDelay = AppConfig.getSliderDelay()
    private var poweredByAppx = AppConfig.isPoweredByAppx()
    /**
     * Gates the offer slider that loadDataOnResume rebuilds from stored marketing notifications on
     * every resume.
     */
    private var showUnPurchasedCourses = AppConfig.isShowUnPurchasedCourses()
    /**
     * When true, loadData makes sectionSix visible and writes a fixed number into titleFourth;
     * otherwise the section is hidden.
     */
    private var helplineInHome = AppConfig.isHelplineInHome()
    /**
     * Declared val, so checkModel cannot refresh it. loadData puts it into scrollingText when
     * non-empty, and it takes priority over any text already in that view.
     */
    private val sliderRunningText = AppConfig.getSliderRunningText()
    /**
     * loadDataOnResumeAction returns early when this is false, so neither cached nor freshly
     * fetched featured normal courses reach setFeaturedNormalCourses from that path.
     */
    private var featuredNormalCoursesInHome = AppConfig.isFeaturedNormalCoursesInHome()
    private var showNewTestimonialUi = AppConfig.isShowNewTestimonialUi()
    /**
     * When true, cached app categories are drawn first and then requested again on each resume;
     * when false, sectionOne is hidden.
     */
    private var appCategoryInHome = AppConfig.isAppCategoryInHome()
    private var featuredFolderCoursesInHome = AppConfig.isFeaturedFolderCoursesInHome()
    /**
     * Chooses the card slider over the image slider in setSlider. Exactly one of sliderBanner and
     * bannerCards.cardLayout is left visible, whichever way it is set.
     */
    private var cardTypeSlider = AppConfig.isCardTypeSlider()
    /**
     * Always starts as true. Unlike its neighbours, it is not read from AppConfig.
     * checkModel resets it to true as well.
     */
    private var mainFeaturedFolderCoursesInHome = true
    /**
     * When false, loadData hides the whole header holder. When true, the dashboard's social links
     * or the fixed icon row are wired up.
     */
    private var showSocialsInHome = AppConfig.isShowSocialsInHome()
    /**
     * Shows or hides the testimonial display container; showNewTestimonialUi then picks which
     * inner layout is visible.
     */
    private var testimonialDisplay = AppConfig.isTestimonialDisplay()
    /**
     * Picks CategorizedFolderLevelCoursesActivity over FolderLevelCoursesActivity in every
     * folder-level route of this class.
     */
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi()
    /**
     * Sets the orientation of recyclerTertiary in setFolderFilterOneCourses, for free and paid
     * results alike.
     */
    private var horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()
    /**
     * Consulted only when newUiInFolderCourses is false; the new folder course UI is always
     * horizontal.
     */
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.isHorizontalFeaturedFolderCourseOldUi()
    /**
     * initFolderCourses and setFeaturedFolderCourses must read the same value, because the adapter
     * attached in one is the adapter filled in the other. checkModel refreshes this flag before
     * loadData calls initFolderCourses. paymentOptions and viewDetails use it to choose the detail
     * screen.
     */
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    /**
     * The embed views are looked up and live classes are requested only when this is true, so
     * setLiveVideos depends on it having been true.
     */
    private var showEmbedInHome = AppConfig.isShowEmbedInHome()
    /**
     * When true and no test pass has been bought, initTiles strips TEST_PASS tiles and may request
     * the subscription state.
     */
    private var testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()

    /**
     * Assigned in onCreateView; every section method writes through it, so a callback that arrives
     * before then would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: HomeFragmentBinding
    private lateinit var counsellingViewModel: CounsellingViewModel
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var feedViewModel: FeedViewModel
    private lateinit var settingViewModel: SettingViewModel
    /**
     * setLiveVideos replaces this with a new adapter on each call rather than updating an existing
     * one.
     */
    lateinit var liveClassAdapter: LiveClassAdapter
    /**
     * Nullable only in type: onViewCreated always assigns it, and loadData checks it while
     * setLiveVideos asserts it.
     */
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private lateinit var testPassViewModel: TestPassViewModel
    private lateinit var quizviewModel: QuizMainViewModel
    /**
     * Created in onViewCreated just before checkModel, so the first null-configuration check has a
     * loader to show; the setter is private.
     */
    var loader: ProgressLoader? = null
        private set
    /**
     * Rebuilt on every non-empty setFeaturedNormalCourses call together with a new layout manager.
     */
    private lateinit var courseAdapter: FeaturedCourseAdapter
    /**
     * Created by initFolderCourses. setFeaturedFolderCourses fills it when the old folder UI is
     * on, so initFolderCourses must have run first.
     */
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    /**
     * Also created by initFolderCourses; filled by setFeaturedFolderCourses when
     * newUiInFolderCourses is true.
     */
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Backs the fallback grid. addAllTiles fills it from totalTiles, then setGradleTiles rewrites
     * its first six slots and drops the rest.
     */
    private lateinit var tileItems : ArrayList<GridModel>
    /**
     * The server tile model parsed in initTiles. It stays null when TILES_CONFIG is absent, and
     * TEST_PASS tiles are removed from its list in place.
     */
    private var tilesModel: TilesModel? = null
    private lateinit var totalTiles: ArrayList<GridModel>
    /**
     * Shadows Fragment.getActivity inside this class. onViewCreated sets it first because
     * ProgressLoader, the quiz layout manager and several click handlers read it.
     */
    private lateinit var activity: Activity
    /**
     * When true, the next quiz callback clears the quiz adapter before adding its items and then
     * sets this back to false.
     */
    private var isLoading = false
    /**
     * Running total of live classes received; each setLiveVideos call adds the list size, so lists
     * of 4 and then 3 leave it at 7.
     */
    private var startIndex = 0
    /**
     * Bound to the host as a CustomAppCompatActivity in onViewCreated and handed to
     * PaymentFlowHelper when startPayment opens a payment dialog.
     */
    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Set only when startPayment inflates a payment dialog. showCouponMessage applies discounts to
     * this same binding, so a coupon result needs an earlier dialog.
     */
    private lateinit var paymentsBinding: PaymentsBinding
    private lateinit var quizListAdapter: QuizListAdapter
    /**
     * Assigned only when showSocialsInHome is true, immediately before socialContacts reads it.
     */
    private lateinit var socialLinks: List<SocialLinksModel>
    private var testSeriesIsPaid: String? = null
    /**
     * Title of the tile most recently passed to redirectTileOnClick; it is the empty string for
     * clicks that carry only a type number.
     */
    private var currentTileTitle: String? = null
    /**
     * These three are bound to section eight in onViewCreated before the test series fetch starts,
     * because setTestSeries writes to them.
     */
    private lateinit var llTestSeries: LinearLayout
    private lateinit var rvTestSeries: RecyclerView
    private lateinit var tvSeeAllTestSeries: TextView
    /**
     * Public lateinit views looked up by id in loadData, and only when showEmbedInHome is true.
     */
    lateinit var embedsLayout: LinearLayout
    lateinit var embedsRecycler: RecyclerView
    lateinit var seeMoreEmbeds: TextView
    /**
     * Nullable because loadData looks the view up inside a try, and the layout may not contain
     * scrolling_text.
     */
    private var scrollingText: TextView? = null

    /**
     * Main-looper handler shared by the checkModel and checkModelOnResume retries, so every retry
     * and the loadData it leads to run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** Inflates the new home's layout; the lifecycle methods below fill it. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        // Attached before any data has arrived; onScrollChanged returns at once while
        // recyclerSixth has no laid-out child.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        return binding.root
    }

    /** Every resume loads the resume-time sections again, once the configuration is there. */
    override fun onResume() {
        super.onResume()
        checkModelOnResume()
    }

    /**
     * Wires the view models, the quiz list, the test series section and the fixed click targets,
     * then hands off to checkModel, which waits for the configuration before loadData. The test
     * series and latest quiz requests start here without waiting for the configuration.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before anything else because the loader, the quiz list's layout manager and later
        // click handlers all read this field.
        this.activity=requireActivity()
        // ViewModelProvider(this) scopes each view model to this fragment, so these instances are
        // separate from any the host activity holds and survive configuration changes with the
        // fragment.
        counsellingViewModel = ViewModelProvider(this).get(CounsellingViewModel::class.java)
        feedViewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        folderCourseViewModel =
            ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        testPassViewModel = ViewModelProvider(this).get(TestPassViewModel::class.java)
        liveClassesViewModel =
            ViewModelProvider(this).get(NavigationLiveClassViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        quizviewModel = ViewModelProvider(this).get(QuizMainViewModel::class.java)
        // The cast throws ClassCastException unless the host activity extends
        // CustomAppCompatActivity.
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)

        // Initialize test series views
        llTestSeries = binding.sectionEight
        tvSeeAllTestSeries = binding.titleEighth
        rvTestSeries = binding.recyclerEighth

        // Results arrive through setTestSeries, which needs llTestSeries, tvSeeAllTestSeries and
        // rvTestSeries, assigned just above.
        testSeriesViewModel.fetchAllTestSeries(this, 0, "")
        quizviewModel.getLatestQuiz(0, this)
        // The fragment fills all four listener roles. setLatestQuiz and setQuizTitles both feed
        // this one adapter, and recyclerSeventh shows it.
        quizListAdapter = QuizListAdapter(
            this,
            this,
            this,
            this,
            "0",
            true
        )
        binding.recyclerSeventh.layoutManager = LinearLayoutManager(activity)

        binding.recyclerSeventh.adapter = quizListAdapter

        // Each fixed click target gets its own HomeClickListener, built from the fragment and a
        // number distinct from the other targets'.
        binding.titleSeventh.setOnClickListener(
            HomeClickListener(
                this,
                15
            )
        )


        // Created before checkModel so that a first check finding no configuration can show it.
        loader = ProgressLoader(activity)

        // Runs loadData synchronously when the configuration is already present; otherwise it
        // starts the one-second retry chain.
        checkModel(view)

        binding.cardPrimary.setOnClickListener(
            HomeClickListener(
                this,
                16
            )
        )
        binding.cardSecondary.setOnClickListener(
            HomeClickListener(
                this,
                17
            )
        )
        binding.sectionTen.setOnClickListener(
            HomeClickListener(
                this,
                18
            )
        )

        // Only attaches the test pass card's click handler, which runs testPassClick.
        testPass()

        binding.sectionOne.setOnClickListener(
            HomeClickListener(
                this,
                19
            )
        )

        binding.cardTertiary.setOnClickListener(
            HomeClickListener(
                this,
                20
            )
        )

        binding.cardEleven.setOnClickListener(
            HomeClickListener(
                this,
                21
            )
        )

    }

    // Builds the full set of home grid tiles (title, icon, background, count, tile type)
    // and copies them into the displayed tile items.
    private fun addAllTiles() {
        // Both lists are rebuilt from scratch, so calling this again discards any slots
        // setGradleTiles had rewritten.
        this.totalTiles = ArrayList()
        this.tileItems = ArrayList()
        // The last argument of each entry is a number that redirectTileOnClick compares with i.
        // For example, 4 here and i == 4 there both lead to TestSeriesActivity. The other numeric
        // arguments are passed through unchanged.
        totalTiles.add(GridModel("Paid Courses",2131231752, 2131232213, 0, 1))
        totalTiles.add(GridModel("Paid Courses", 2131231752, 2131232213, 0, 16))
        totalTiles.add(GridModel("Featured Classes", 2131231513, 2131232477, 0, 3))
        totalTiles.add(GridModel("Free Classes", 2131231568, 2131232477, 0, 2))
        totalTiles.add(GridModel("Test Series", 2131231945, 2131232419, 0, 4))
        totalTiles.add(GridModel("Daily Quiz", 2131231461, 2131231082, 0, 7))
        totalTiles.add(GridModel("Study Material", 2131231894, 2131232370, 0, 5))
        totalTiles.add(GridModel("Current Affairs", 2131231443, 2131231075, 0, 6))
        totalTiles.add(GridModel("Job Alerts", 2131231623, 2131232038, 0, 13))
        totalTiles.add(GridModel("Previous Year", 2131231807, 2131232245, 0, 11))
        totalTiles.add(GridModel("Free Pdf's", 2131231733, 2131232164, 0, 15))
        totalTiles.add(GridModel("Books", 2131231336, 2131232419, 0, 12))
        totalTiles.add(GridModel("Discussion", 2131231476, 2131231108, 0, 14))
        totalTiles.add(GridModel("Blog", 2131231328, 2131231075, 0, 10))
        totalTiles.add(GridModel("E-Books", 2131231489, 2131231133, 0, 17))
        totalTiles.add(GridModel("QR Code", 2131231817, 2131231075, 0, 18))
        totalTiles.add(GridModel("Books", 2131231817, 2131231075, 0, 19))
        totalTiles.add(GridModel("Previous Year", 2131231807, 2131232245, 0, 20))
        totalTiles.add(GridModel("My TimeTable", 2131231974, 2131232432, 0, 9))
        totalTiles.add(GridModel("Mock Test PDF", 2131231675, 2131232245, 0, 22))
        totalTiles.add(GridModel("Syllabus", 2131231909, 2131232377, 0, 21))
        totalTiles.add(GridModel("Telegram Group", 2131231926, 2131232245, 0, 23))
        totalTiles.add(GridModel("Pen Drive Courses", 2131231791, 2131232225, 0, 24))
        totalTiles.add(GridModel("Google Drive Courses", 2131231588, 2131231256, 0, 25))
        totalTiles.add(GridModel("Teachers", 2131231919, 2131232402, 0, 26))
        totalTiles.add(GridModel("Teachers", 2131231919, 2131232402, 0, 27))
        totalTiles.add(GridModel("Timetable", 2131231783, 2131232222, 0, 28))
        totalTiles.add(GridModel("Zoom Classes", 2131232015, 2131232015, 0, 30))
        totalTiles.add(GridModel("Quiz", 2131231832, 2131231082, 0, 8))
        totalTiles.add(GridModel("Audio", 2131231319, 2131230891, 0, 33))
        totalTiles.add(GridModel("Telegram", 2131231807, 2131231807, 0, 34))
        totalTiles.add(GridModel("PDF Notes", 2131231770, 2131232221, 0, 35))
        totalTiles.add(GridModel("", 2131231643, 2131232048, 0, 36))
        totalTiles.add(GridModel("", 2131231644, 2131232049, 0, 41))
        totalTiles.add(GridModel("", 2131231645, 2131232050, 0, 49))
        totalTiles.add(GridModel("", 2131231646, 2131232051, 0, 50))
        totalTiles.add(GridModel("Books", 2131231817, 2131231075, 0, 16))
        totalTiles.add(GridModel("External Books", 2131231489, 2131232370, 0, 39))
        totalTiles.add(GridModel("Mock Test", 2131231821, 2131232256, 0, 40))
        totalTiles.add(GridModel("Bytes", 2131231443, 2131231000, 0, 42))
        totalTiles.add(GridModel("Feed", 2131231522, 2131232245, 0, 43))
        totalTiles.add(GridModel("Offline Centres", 2131231742, 2131232485, 0, 44))
        totalTiles.add(GridModel("Counselling", 2131231429, 2131231061, 0, 45))
        totalTiles.add(GridModel("REDIRECT", 2131231843, 2131232273, 0, 46))
        totalTiles.add(GridModel("Special Class", 2131231888, 2131232362, 0, 48))
        totalTiles.add(GridModel("Courses", 2131231535, 2131231244, 0, 52))
        totalTiles.add(GridModel("Video Doubts", 2131232006, 2131232454, 0, 51))
        totalTiles.add(GridModel("Courses",  2131231643,  2131232048,0, 53))
        totalTiles.add(GridModel("Courses",  2131231644,  2131232049,0, 54))
        totalTiles.add(GridModel("Courses",  2131231645,  2131232050,0, 56))
        totalTiles.add(GridModel("Courses",  2131231646,  2131232051,0, 57))
        totalTiles.add(GridModel("Target Batch 2025-26",  2131231647,  2131232052,0, 59))
        totalTiles.add(GridModel("Courses",  2131231649,  2131232053,0, 65))
        totalTiles.add(GridModel("Store",  2131231649,  2131232054,0, 66))
        totalTiles.add(GridModel("Courses",  2131231650,  2131232055,0, 67))
        totalTiles.add(GridModel("Folder Level Courses", 2131231548, 2131231246, 0, 58))
        totalTiles.add(GridModel("Shorts", 2131231868, 2131232354, 0, 60))
        totalTiles.add(GridModel("Current Affairs", 2131231451, 2131231076, 0, 62))
        totalTiles.add(GridModel("Blogs", 2131231719, 2131232150, 0, 55))
        totalTiles.add(GridModel("Folder Free Courses", 2131231547, 2131231245, 0, 63))
        totalTiles.add(GridModel("Linked Courses", 2131231641, 2131232047, 0, 64))
        totalTiles.add(GridModel("Market News", 2131231666, 2131232079, 0, 68))
        totalTiles.add(GridModel("Stock Tracker", 2131231893, 2131232369, 0, 69))
        totalTiles.add(GridModel("My Zone", 2131231687, 2131232147, 0, 70))
        totalTiles.add(GridModel("Web View", 2131232009, 2131232469, 0, 71))
        totalTiles.add(GridModel("Test Pass",2131231940, 2131232414, 0, 72))
        totalTiles.add(GridModel("Live Test",2131231940, 2131232414, 0, 74))
        // tileItems becomes a separate list holding the same entries in the same order, so its
        // indices match totalTiles until setGradleTiles overwrites them.
        this.tileItems.addAll(totalTiles)
    }

    // Opens the page in the Facebook app when installed, otherwise falls back to the web URL
    private fun getFacebookPageURL(context: Context): String {
        return try {
            val packageManager: PackageManager = context.packageManager
            // getPackageInfo throws NameNotFoundException when the app is not installed, which
            // sends control to the catch below.
            val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
            // Installed versions at or above 3002850 get the facewebmodal link that wraps the page
            // URL; older versions get the page-id link.
            if (versionCode >= 3002850) {
                "fb://facewebmodal/f?href=${MainActivity.FACEBOOK_URL}"
            } else {
                "fb://page/${MainActivity.FACEBOOK_PAGE_ID}"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            MainActivity.FACEBOOK_URL
        }
    }

    /**
     * Returns true at the first tile whose type equals TEST_PASS and false for an empty list. The
     * constant is on the left of the comparison, so a null type simply fails to match.
     */
    private fun hasTestPassTile(tempList: List<Tile>): Boolean {
        for (tile in tempList) {
            if ("TEST_PASS" == tile.type) {
                return true
            }
        }
        return false
    }

    /**
     * Both adapters are created on every call even though only one is attached, so
     * setFeaturedFolderCourses can fill either one without an initialization check.
     */
    private fun initFolderCourses() {

        folderNewCourseAdapter = FolderNewCourseAdapter(activity, this, true, this, this)
        folderCourseAdapter = FolderCourseAdapter(this, true, true, false, this)
        // The new UI always uses a horizontal list; the old UI takes its orientation from
        // horizontalFeaturedFolderCourseOldUi.
        if (newUiInFolderCourses) {
            binding.recyclerSecondary.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            binding.recyclerSecondary.adapter = folderNewCourseAdapter
        } else {

            if (horizontalFeaturedFolderCourseOldUi) {
                binding.recyclerSecondary.layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false
                )
            } else {
                binding.recyclerSecondary.layoutManager = LinearLayoutManager(requireContext())
            }
            binding.recyclerSecondary.adapter = folderCourseAdapter
        }
    }

    /**
     * An absent stored config, an inactive one, or one without tiles falls back to setGradleTiles.
     * An active config goes to setTiles whole when TESTPASS_SUBSCRIPTION is true or
     * testPassTileAfterPurchase is false, and with TEST_PASS tiles stripped otherwise. Afterwards
     * it may request the subscription state, and setTestPassSubscriptions redraws the tiles from
     * that answer.
     */
    private fun initTiles() {

        val dashboardTilesString: String? = tilesSharedPreferences.getString("TILES_CONFIG", null)
        // Gson returns null for a null string, so a missing TILES_CONFIG reaches the
        // setGradleTiles branch through the elvis run block.
        tilesModel = Gson().fromJson<TilesModel>(dashboardTilesString, TilesModel::class.java)
        tilesModel?.let {
            // isActive must be exactly 1; any other value, like an empty tiles list, selects the
            // built-in tiles.
            if (it.isActive == 1 && !CommonUtils.isNullOrEmpty(it.tiles)) {
                if (sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)) {
                    setTiles(it)
                }
                else {

                   if (testPassTileAfterPurchase) {
                       // Hide the test pass tile until a test pass has been purchased
                       tilesModel?.run { (tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                       setTiles(tilesModel!!)
                   }
                   else {
                       setTiles(it)
                   }
                }
            } else {
                setGradleTiles()
            }
        } ?: run { setGradleTiles() }
        // All four conditions must hold. Once setTestPassSubscriptions has stored
        // TESTPASS_SUBSCRIPTION_LIST, later loads skip this request.
        if (testPassTileAfterPurchase && CommonUtils.isNullOrEmpty(sharedPreferences.getString("TESTPASS_SUBSCRIPTION_LIST", "")) && AppConfig.isTestPassSubscriptionEnabled() && CommonUtils.isUserLoggedIn()) {
            testPassViewModel.getTestPassSubscription(this)
        }
    }

    /**
     * Fallback path only: a fixed two-column grid with zero spacing that shows tileItems through
     * HomeTilesAdapter, with the fragment as the click listener.
     */
    private fun initTilesAdapter() {

        binding.recyclerNinth.layoutManager = GridLayoutManager(context, 2)

        binding.recyclerNinth.addItemDecoration(
            GridSpacingItemDecoration(2, DisplayUtils.dpToPx(context, 0))
        )
        binding.recyclerNinth.setHasFixedSize(true)
        // Writes the same HOME_TILES key that setTiles writes for server tiles, so the key holds
        // the JSON of whichever tile set was shown most recently.
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        binding.recyclerNinth.adapter =
            HomeTilesAdapter(context, tileItems, this)

    }

    // Opens the screen matching a tapped home tile, passing its title and the stored course filters.
    private fun redirectTileOnClick(tile: Tile?, i: Int) {
        // A null tile turns title, type and link into empty strings, so only the number i can
        // match below. A real tile arrives with i = -1, which no check uses, so only its type can
        // match.
        val title = tile?.title ?: ""
        val type = tile?.type ?: ""
        val link = tile?.link ?: ""
        currentTileTitle = title
        try {
            // The checks below are separate ifs, not else-ifs. Every matching block runs its side
            // effects, and the intent from the last match is the one started. If nothing matches,
            // this bare intent reaches startActivity, cannot be resolved, and the exception lands
            // in the catch.
            var intent = Intent()
            if (type == "PAID_COURSES" || i == 1) {
                if (AppConfig.isExampurStyleCourse()) intent =
                    Intent(context, ExampurStyleCourseActivity::class.java)
                else {
                    intent = Intent(context, CourseActivity::class.java)
                    requireContext().startActivity(intent)
                }
            }
            // Reached by type or by number 16; the CategorizedCourseActivity intent replaces any
            // intent chosen above.
            if (type == "CATEGORIZED_COURSES" || i == 16) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
            }
            if (type == "FEATURED_CLASSES" || i == 3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FREE_COURSES" || i == 2) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "TEST_SERIES" || i == 4) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "DAILY_QUIZ" || i == 7) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "STUDY_MATERIAL" || i == 5) {
                // commit writes synchronously, so SELECTED_FOLDER_COURSE and SELECTED_COURSE are
                // already cleared when the next screen starts. The same pair is cleared this way
                // before each of the listing routes below that does so.
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "CURRENT_AFFAIRS" || i == 6) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "JOB_ALERTS" || i == 13) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "PREVIOUS_YEAR" || i == 11) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "SHORTS" || i == 60) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "NOTES" || i == 15) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "BOOKS" || i == 12) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }

            if (type == "DISCUSSION" || i == 14) {
                intent = Intent(context, DoubtActivity::class.java)
                // This route sets no title extra; the only extra it passes is isMyDoubt set to
                // false.
                intent.putExtra("isMyDoubt", false)
            }
            if (type == "BLOG" || i == 10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "E_BOOKS" || i == 17) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                // E-books, books-only and categorized books all reuse StudyMaterialActivity and
                // are told apart only by the isEBook, isBook, categorizedBook and onlyBook extras.
                intent.putExtra("isEBook", true)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "ZOOM_CLASSES" || i == 30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "ONLY_BOOKS" || i == 19) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "PDF_TIMETABLE" || i == 28) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "SYLLABUS" || i == 21) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "TEACHERS" || i == 26) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "TIMETABLE" || i == 31) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "AUDIO" || i == 33) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "PDF_DYNAMIC" || i == 35) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "EXTERNAL_BOOK" || i == 39) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "QUICK_LINKS" || i == 40) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "CURRENT_AFFAIRS_BYTES" || i == 42) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "NEW_BLOG" || i == 55) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FOLDER_LEVEL_COURSES" || i == 58) {
                // categorizedFolderUi picks between the two folder-level list screens, as it does
                // in every folder route of this class.
                if (categorizedFolderUi) intent =
                    Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FEED" || i == 43) {
                intent = Intent(context, FeedActivity::class.java)
            }
            if (type == "COUNSELLING" || i == 45) {
                intent = Intent(context, CounsellingActivity::class.java)
            }
            if (type == "FREE_PAID_COURSE" || i == 32) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }
            if (type == "QUIZ_SERIES" || i == 8) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "QR_CODE" || i == 18) {
                intent = Intent(context, QRScannerActivity::class.java)
            }
            if (type == "PREVIOUS_YEAR_WITH_EXAMS" || i == 20) {
                intent = Intent(context, YoutubeClassActivity2::class.java)
            }
            if (type == "MOCK_TEST_PDF" || i == 22) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "CATEGORIZED_BOOKS" || i == 37) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "OFFLINE_CENTRES" || i == 44) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "PAID_COURSES_FILTER_ONE" || i == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOne())
            }
            if (type == "PAID_COURSES_FILTER_ONE" || i == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterOne())
            }
            if (type == "PAID_COURSES_FILTER_TWO" || i == 41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterTwo())
            }
            if (type == "PAID_COURSES_FILTER_THREE" || i == 49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterThree())
            }
            if (type == "PAID_COURSES_FILTER_FOUR" || i == 50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.getPaidCoursesFilterFour())
            }
            if (type == "FOLDER_COURSES_FILTER_ONE" || i == 53) {
                // Worked case: a null tile with i = 53 and a non-empty folder-one key stores that
                // key in NEW_COURSE_FILTER and opens a folder-level list titled Courses, because
                // the empty title takes the fallback. With an empty folder-one key, the plain
                // filter-one key goes to FolderCoursesActivity instead.
                var filter: String?
                if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderOneKey)) {
                    filter = folderCoursesFilterFolderOneKey
                    if (categorizedFolderUi) intent = Intent(
                        context,
                        CategorizedFolderLevelCoursesActivity::class.java
                    )
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = folderCoursesFilterOneKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                // The filter travels through NEW_COURSE_FILTER rather than as an intent extra.
                // loadDataOnResume removes that key when the home screen resumes, so it only lasts
                // while the opened screen is in front.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (CommonUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    CommonUtils.formatTitle("Courses")
                )
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FOLDER_COURSES_FILTER_TWO" || i == 54) {
                var filter: String?
                if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderTwoKey)) {
                    filter = folderCoursesFilterFolderTwoKey
                    if (categorizedFolderUi) intent = Intent(
                        context,
                        CategorizedFolderLevelCoursesActivity::class.java
                    )
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = folderCoursesFilterTwoKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (CommonUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    CommonUtils.formatTitle("Courses")
                )
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FOLDER_COURSES_FILTER_THREE" || i == 56) {
                var filter: String?
                if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderThreeKey)) {
                    filter = folderCoursesFilterFolderThreeKey
                    if (categorizedFolderUi) intent = Intent(
                        context,
                        CategorizedFolderLevelCoursesActivity::class.java
                    )
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = folderCoursesFilterThreeKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (CommonUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    CommonUtils.formatTitle("Courses")
                )
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FOLDER_COURSES_FILTER_FOUR" || i == 57) {
                var filter: String?
                if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderFourKey)) {
                    filter = folderCoursesFilterFolderFourKey
                    if (categorizedFolderUi) intent = Intent(
                        context,
                        CategorizedFolderLevelCoursesActivity::class.java
                    )
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = folderCoursesFilterFourKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (CommonUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    CommonUtils.formatTitle("Courses")
                )
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FOLDER_COURSES_FILTER_FIVE" || i == 59) {
                // Same routing as filter one, using the filter-five keys and a different fallback
                // title for an empty tile title.
                var filter: String?
                if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderFiveKey)) {
                    filter = folderCoursesFilterFolderFiveKey
                    if (categorizedFolderUi) intent = Intent(
                        context,
                        CategorizedFolderLevelCoursesActivity::class.java
                    )
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = folderCoursesFilterFiveKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (CommonUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    CommonUtils.formatTitle("Target Batch 2025-26")
                )
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }

            if (type == "FOLDER_COURSES_FILTER_SIX" || i == 65) {
                var filter: String?
                if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderSixKey)) {
                    filter = folderCoursesFilterFolderSixKey
                    if (categorizedFolderUi) intent = Intent(
                        context,
                        CategorizedFolderLevelCoursesActivity::class.java
                    )
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = folderCoursesFilterSixKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (CommonUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    CommonUtils.formatTitle("Courses")
                )
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FOLDER_COURSES_FILTER_SEVEN" || i == 66) {
                var filter: String?
                if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderSevenKey)) {
                    filter = folderCoursesFilterFolderSevenKey
                    if (categorizedFolderUi) intent = Intent(
                        context,
                        CategorizedFolderLevelCoursesActivity::class.java
                    )
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = folderCoursesFilterSevenKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (CommonUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    CommonUtils.formatTitle("Store")
                )
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FOLDER_COURSES_FILTER_EIGHT" || i == 67) {
                var filter: String?
                if (!CommonUtils.isNullOrEmpty(folderCoursesFilterFolderEightKey)) {
                    filter = folderCoursesFilterFolderEightKey
                    if (categorizedFolderUi) intent = Intent(
                        context,
                        CategorizedFolderLevelCoursesActivity::class.java
                    )
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = folderCoursesFilterEightKey
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply()
                if (CommonUtils.isNullOrEmpty(title)) intent.putExtra(
                    "title",
                    CommonUtils.formatTitle("Courses")
                )
                else intent.putExtra("title", CommonUtils.formatTitle(title))
            }

            // Number 52 has no matching type string, so only a click that carries just the number
            // reaches this route.
            if (i == 52) {
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "CURRENT_AFFAIRS_QUIZ" || i == 62) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "FOLDER_FREE_COURSE" || i == 63) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "LINKED_COURSES" || i == 64) {
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "MARKET_NEWS" || i == 68) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("url", "https://marketnews.example/")
            }
            if (type == "STOCK_TRACKER" || i == 69) {
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "MY_ZONE" || i == 70) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "WEB_VIEW_LINK" || i == 71) {
                if (AppConfig.isExternalBrowserEnabled()) {
                    // With the external browser flag set, the link goes to a system ACTION_VIEW
                    // intent. Otherwise it opens inside WebViewActivity with the url and title
                    // extras.
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(if (CommonUtils.isNullOrEmpty(link)) "" else link))
                } else {
                    intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", CommonUtils.formatTitle(title))
                    intent.putExtra("url", if (CommonUtils.isNullOrEmpty(link)) "" else link)
                }
            }
            if (type == "MY_ZONE" || i == 70) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            // Type-only route: the course filter is the tile's examId, passed as the filter extra
            // rather than through preferences.
            if (type == "PAID_COURSES_FILTER") {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", tile?.examId)
            }
            if (type == "FOLDER_COURSES_FILTER") {
                // A null tile yields type "", which never equals FOLDER_COURSES_FILTER, so this
                // check holds whenever the branch is entered.
                checkNotNull(tile)
                val filter: String?
                if (!CommonUtils.isNullOrEmpty(tile.folderId)) {
                    filter = tile.folderId
                    checkNotNull(filter)
                    if (categorizedFolderUi) intent = Intent(
                        context,
                        CategorizedFolderLevelCoursesActivity::class.java
                    )
                    else intent = Intent(context, FolderLevelCoursesActivity::class.java)
                } else {
                    filter = tile.examId ?: ""
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply()
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "TEST_PASS" || i == 72) {
                // TEST_PASS_FLOW_ON stays true while the test pass screens are in front, and
                // loadDataOnResume sets it back to false when home resumes.
                sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                intent = Intent(context, TestPassNewActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            if (type == "LIVE_TEST" || i == 74) {
                intent = Intent(context, LiveTestTileActivity::class.java)
                intent.putExtra("is_notification", false)
            }
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            ErrorLogger.log()
        }
    }

    /**
     * Tries the store app's market URI first and opens the store's web listing only when no
     * activity handles that URI. The flags start the listing in a separate task and leave no
     * history entry; the web fallback intent carries no flags.
     */
    private fun redirectToPlayStore() {
        val uri = Uri.parse("market://details?id=${activity.packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                )
            )
        }
    }

    // Keeps only the first six tiles.
    private fun removeRemainingItems() {
        // Any list longer than six keeps only indices 0 to 5; a list of six or fewer is left
        // untouched.
        while (tileItems.size > 6) tileItems.removeAt(6)
    }

    /**
     * Builds the fixed fallback grid: after addAllTiles, the first six slots are overwritten with
     * chosen entries that share one third argument, and everything after index 5 is dropped.
     * Traced through, the grid shows types 66, 15, 70, 59, 8 and 40 in that order, the Store, Free
     * Pdf's, My Zone, filter-five folder, Quiz and Mock Test routes.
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
    * Uses the formatted login name when one exists and a fixed string otherwise. Html.fromHtml
    * lets markup in the formatted name render inside the greeting.
    */
   private fun setName() {
    if (!CommonUtils.isNullOrEmpty(loginManager.getName())) {
        binding.titleTenth.text = String.format(
            CommonUtils.getStringResource(2132018841),
            resources.getString(2132017804),
            Html.fromHtml(CommonUtils.formatName(loginManager.getName()))
        )
        return
    }
    binding.titleTenth.text = resources.getString(2132017805)
}


    /**
     * The grid's column count and the adapter theme both come from the model through toInt. The
     * tiles are also saved as JSON under HOME_TILES before they are submitted to the adapter's
     * differ.
     */
    private fun setTiles(model: TilesModel) {
        binding.recyclerNinth.layoutManager = GridLayoutManager(context, model.tileSpan.toInt())
        binding.recyclerNinth.addItemDecoration(
            GridSpacingItemDecoration(model.tileSpan.toInt(), DisplayUtils.dpToPx(context, 0))
        )
        binding.recyclerNinth.setHasFixedSize(true)
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(model.tiles)).apply()
        val tilesAdapter = TilesAdapter(model.theme.toInt(), this)
        binding.recyclerNinth.adapter = tilesAdapter
        tilesAdapter.differ.submitList(CommonUtils.toArrayList(model.tiles), null)
    }

   /**
    * Builds an offer slider from the MARKETING_NOTIFICATIONS JSON in a private preferences file.
    * The container is hidden when nothing is stored or when nothing passes the filter below.
    */
   private fun setUnPurchasedCoursesSlider() {
        val preferences =
            requireContext().getSharedPreferences("yes_officer", Context.MODE_PRIVATE)
        val token = object : TypeToken<List<MarketingNotification>>() {}.type
        val list = Gson().fromJson<List<MarketingNotification>>(
            preferences.getString("MARKETING_NOTIFICATIONS", null),
            token
        )
        if (CommonUtils.isNullOrEmpty(list)) {
            binding.offerSlider.container.visibility = LinearLayout.GONE
            return
        }
        // A notification passes only if it is for a Course or FolderCourse, has a non-null expiry
        // later than the current time in milliseconds, and its price is not the string "-10".
        // Example: an expired course offer and a live folder-course offer leave a slider of one.
        val notifications = list.filter {
            (it.type == PurchaseType.Course || it.type == PurchaseType.FolderCourse) &&
                    it.expiryOn != null && System.currentTimeMillis() < it.expiryOn!! &&
                    it.price != "-10"
        }
        if (CommonUtils.isNullOrEmpty(notifications)) {
            binding.offerSlider.container.visibility = LinearLayout.GONE
            return
        }
        binding.offerSlider.container.visibility = LinearLayout.VISIBLE
        binding.offerSlider.viewPager.adapter = MarketingSliderAdapter(
            this,
            notifications.sortedWith(NotificationComparator(14))
        )
        binding.offerSlider.indicator.setIndicatorsToShow(notifications.size)
    }

    /**
     * Points the guide at the first course card in recyclerSixth and records GUIDE_SHOWN at once,
     * so onScrollChanged never shows it again after this.
     */
    private fun showGuide() {
        val context = requireContext()
        GuideView.Builder(context)
            .setTargetView(binding.recyclerSixth.getChildAt(0))
            .setGravity(Gravity.auto)
            .setDismissType(DismissType.outside)
            .setPointerType(PointerType.circle)
            .setContentText("Scroll left to view more courses")
            .build()
            .show()
        sharedPreferences.edit().putBoolean("GUIDE_SHOWN", true).apply()
    }

    /**
     * The section name is lowercased in the default locale, so "Feed" appears as "No feed".
     */
    private fun showNoDataToast(section: String) = Toast.makeText(
        activity,
        "No ${section.lowercase(Locale.getDefault())}",
        Toast.LENGTH_SHORT
    ).show()

    /**
     * Links from the dashboard replace the fixed icon row: the list is shown in a six-column grid,
     * the header is shown, and the icon layout is hidden.
     */
    private fun socialContacts() {
        binding.headerHolder.socialLinksList.visibility = View.VISIBLE
        binding.headerHolder.socialIconsLayout.visibility = View.GONE
        binding.headerHolder.socialHeader.visibility = View.VISIBLE
        val contactsAdapter = SocialLinksAdapter(true)
        binding.headerHolder.socialLinksList.layoutManager = GridLayoutManager(requireContext(), 6)
        binding.headerHolder.socialLinksList.adapter = contactsAdapter
        contactsAdapter.differ.submitList(socialLinks, null)
    }

    /**
     * Used when the dashboard has no social links. The list, its header and every fixed icon are
     * set GONE, and the icons still get their click handlers, which act only if something later
     * makes an icon visible.
     */
    private fun socialContactsFromGradle() {
        binding.headerHolder.socialLinksList.visibility = View.GONE
        binding.headerHolder.socialHeader.visibility = View.GONE
        binding.headerHolder.facebookIcon.visibility = View.GONE
        binding.headerHolder.youtubeIcon.visibility = View.GONE
        binding.headerHolder.instagramIcon.visibility = View.GONE
        binding.headerHolder.telegramIcon.visibility = View.GONE
        binding.headerHolder.callIcon.visibility = View.GONE
        binding.headerHolder.whatsappIcon.visibility = View.GONE
        binding.headerHolder.playStoreIcon.visibility = View.GONE
        binding.headerHolder.shareIcon.visibility = View.GONE
        binding.headerHolder.twitterIcon.visibility = View.GONE
        binding.headerHolder.gmailIcon.visibility = View.GONE
        binding.headerHolder.facebookIcon.setOnClickListener { onFacebookIconClick(this, it) }
        binding.headerHolder.youtubeIcon.setOnClickListener { onYoutubeIconClick(this, it) }
        binding.headerHolder.telegramIcon.setOnClickListener { onTelegramIconClick(this, it) }
        binding.headerHolder.instagramIcon.setOnClickListener { onInstagramIconClick(this, it) }
        binding.headerHolder.callIcon.setOnClickListener { onCallIconClick(this, it) }
        binding.headerHolder.whatsappIcon.setOnClickListener { onWhatsappIconClick(this, it) }
        binding.headerHolder.shareIcon.setOnClickListener { onShareIconClick(this, it) }
        binding.headerHolder.twitterIcon.setOnClickListener { onTwitterIconClick(this, it) }
        binding.headerHolder.gmailIcon.setOnClickListener { onGmailIconClick(this, it) }
        binding.headerHolder.playStoreIcon.setOnClickListener { redirectToPlayStore() }
    }

    private fun testPass() {
        binding.testPassLayout.setOnClickListener { testPassClick(this, it) }
    }

    /**
     * Same preference flag and target screen as the TEST_PASS tile route. The regex collapses runs
     * of whitespace into single spaces, which leaves "Test Pass" unchanged.
     */
    private fun testPassClick(fragment: NewUIHomeFragment, view: View) {
        ErrorLogger.log()
        fragment.sharedPreferences.edit()
            .putBoolean("TEST_PASS_FLOW_ON", true)
            .apply()
        val intent = Intent(fragment.context, TestPassNewActivity::class.java)
        intent.putExtra("title", "Test Pass".replace("\\s+".toRegex(), " "))
        fragment.startActivity(intent)
    }

    /**
     * After the superclass handling, stores the verified course as JSON under
     * SELECTED_FOLDER_COURSE, then opens its tab contents screen.
     */
    override fun aadhaarVerified(courseModel: CourseModel) {
        super.aadhaarVerified(courseModel)
        sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Polls every 1000 ms until dashboardViewModel.configurationModel is non-null, with no cap on
     * retries, the loader showing meanwhile. Only then does it refresh the flags, dismiss the loader
     * and call loadData with that model.
     */
    fun checkModel(view: View) {
        // Each call made while the configuration is null schedules its own retry. Two callers
        // therefore run two independent chains, and loadData runs once per chain when the
        // configuration arrives.
        val configurationModel = dashboardViewModel.configurationModel
        if (configurationModel == null) {
            // The loader shows while the configuration is awaited.
            loader?.show()
            // Configuration is not available yet; check again in a second
            handler.postDelayed({ checkModel(view) }, 1000L)
            return
        }
        // The fields were captured at construction. Reading them again here means loadData and the
        // click handlers use the values that hold once configurationModel exists.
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
        folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()
        mainTileFilterKey = AppConfig.getMainTileFilterKey()
        mainTileInHome = AppConfig.isMainTileInHome()
        newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
        secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
        secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()
        testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()
        // Dismissed before loading: each section fills itself as its data arrives, so nothing is
        // left to dismiss it later.
        loader?.dismiss()
        loadData(configurationModel, view)
    }

    /**
     * Resume-time counterpart of checkModel: the same one-second retry on the shared handler,
     * without the loader, ending in loadDataOnResume. Each onResume while the configuration is
     * missing starts its own chain.
     */
    fun checkModelOnResume() {
        if (dashboardViewModel.configurationModel == null) {
            // Configuration is not available yet; check again in a second
            handler.postDelayed({ checkModelOnResume() }, 1000L)
            return
        }
        loadDataOnResume()
    }

    /**
     * Deletes the notification by id through MarketingNotificationStore, then rebuilds the offer
     * slider from what is stored, which hides the container if nothing valid is left.
     */
    override fun deleteItem(marketingNotification: MarketingNotification) {
        MarketingNotificationStore(requireContext()).deleteItem(marketingNotification.id)
        setUnPurchasedCoursesSlider()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    /**
     * The folder's id becomes NEW_COURSE_FILTER for the folder-level screen, and
     * categorizedFolderUi chooses which one opens.
     */
    override fun folderOnClick(folder: CourseModel) {
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folder.id).apply()
        startActivity(
            if (categorizedFolderUi)
                Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
            else
                Intent(context, FolderLevelCoursesActivity::class.java)
        )
    }

    /**
     * Hides or shows the entire main layout, not a single section. The quiz callbacks pass true
     * only when both the new result and the existing quiz list are empty.
     */
    override fun handleLayouts(isEmpty: Boolean) {
        val visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.mainLayout.setVisibility(visibility)
    }

    /**
     * The host must be MainActivity, or the cast throws ClassCastException.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    override fun insertDemoLead(courseId: String?) {
        // courseId must be non-null and parse as an Int. null throws NullPointerException, and text
        // such as "abc" throws NumberFormatException. The fixed 3 is passed as the second
        // argument.
        insertLead("View Demo", 3, courseId!!.toInt())
    }

    override fun insertLead(message: String) {
    }

    /**
     * Shows the shared social links dialog with the dashboard view model's socialLinks, attached
     * to the fragment's host activity.
     */
    private fun showSocialLinksDialog(fragment: NewUIHomeFragment, view: View) {
        CommonUtils.showSocialLinksDialog(fragment.getActivity(), fragment.dashboardViewModel.socialLinks)
    }

    /**
     * Builds the configuration-driven parts of the screen once: header socials, slider size and
     * request, running text, categories, the folder course adapter, tiles, the current slider
     * data, testimonials, helpline, info and powered-by cards, main and secondary tiles, the
     * testimonial display, click targets and optional live embeds. Remote sections send a request
     * here and are filled in later by their callbacks.
     */
    fun loadData(model: ConfigurationModel, view: View) {
        try {
            // Looked up inside a try so that a layout without scrolling_text leaves the field null
            // instead of stopping the rest of this method.
            this.scrollingText = view.findViewById(R.id.scrolling_text)
        } catch (exception: Exception) {
        }

        // With socials on, dashboard links take precedence and an empty list falls back to the
        // fixed icons; with socials off, the whole header holder is hidden.
        if (this.showSocialsInHome) {
            this.socialLinks = this.dashboardViewModel.getSocialLinks()
            if (!CommonUtils.isNullOrEmpty(this.socialLinks)) {
                this.socialContacts()
            } else {
                this.socialContactsFromGradle()
            }
        } else {
            this.binding.headerHolder.rootLayout.setVisibility(View.GONE)
        }

        if (this.hideSlider) {
            this.binding.sectionEleven.setVisibility(View.GONE)
        } else {
            // Tablets get a slider height of 30% of the screen width with 10 px side margins, so a
            // 1600 px wide screen gives 480 px. Phones use the banner_height dimension with 30 px
            // margins.
            if (CommonUtils.isTablet(this.context)) {
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (CommonUtils.getScreenWidth() * 0.3).toInt()
                )
                params.setMargins(10, 0, 10, 0)
                this.binding.sectionEleven.setLayoutParams(params)
            } else {
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    this.getResources().getDimensionPixelSize(R.dimen.banner_height)
                )
                params.setMargins(30, 0, 30, 0)
                this.binding.sectionEleven.setLayoutParams(params)
            }
            // Requests fresh slider data; setSlider further down already draws whatever slider
            // data the view model holds.
            this.dashboardViewModel.fetchSliderData(this, false)
        }

        // Priority: the configured running text comes first; failing that, text already in the
        // view is kept visible; with neither, the view is hidden.
        if (!CommonUtils.isNullOrEmpty(this.sliderRunningText)) {
            this.scrollingText?.setText(this.sliderRunningText)
            this.scrollingText?.setVisibility(View.VISIBLE)
            this.scrollingText?.requestFocus()
        } else {
            // When scrollingText is null, the safe call yields null and toString gives "null", so
            // this branch is taken, but the safe calls inside it do nothing.
            if (!CommonUtils.isNullOrEmpty(this.scrollingText?.getText().toString())) {
                this.scrollingText?.setVisibility(View.VISIBLE)
                this.scrollingText?.requestFocus()
            } else {
                this.scrollingText?.setVisibility(View.GONE)
            }
        }

        this.courseViewModel.fetchCategories()

        // Both overlays start hidden; the overlay still gets its click handler in case it is shown
        // later.
        this.binding.overlayLayout.setVisibility(View.GONE)

        this.binding.overlayLayout.setOnClickListener(HomeClickListener(this, 22))

        // Must run before any featured folder result arrives, because setFeaturedFolderCourses
        // fills the adapters created here.
        this.initFolderCourses()

        this.binding.frameOverlay.setVisibility(View.GONE)

        this.initTiles()

        // Draws the cached slider data right away, before the request above answers.
        this.setSlider()

        // Cached testimonials are drawn at once when present, then getTestimonials sends a fresh
        // request with the fragment as the view.
        if (this.showTestimonials) {
            if (!CommonUtils.isNullOrEmpty(this.dashboardViewModel.getCachedTestimonials())) this.setTestimonials(
                this.dashboardViewModel.getCachedTestimonials()
            )
            this.dashboardViewModel.getTestimonials(this)
        } else (this.binding.testimonialSlider.root as RelativeLayout).visibility = View.GONE

        // Replaces whatever reference newInstance took from the host activity, so later users of
        // settingsInterface see this callback.
        settingsInterface =
            SettingsCallback(6)

        if (this.helplineInHome) {
            this.binding.sectionSix.setVisibility(View.VISIBLE)
            this.binding.titleFourth.setText("+910000000000")
        } else this.binding.sectionSix.setVisibility(View.GONE)

        if (!CommonUtils.isNullOrEmpty(this.infoInHome)) {
            (this.binding.infoCard.card as CardView).setVisibility(View.VISIBLE)
            (this.binding.infoCard.text as TextView).setText(this.infoInHome)
        } else (this.binding.infoCard.card as CardView).setVisibility(View.GONE)

        (this.binding.poweredBy.content as LinearLayout)
            .setVisibility(if (this.poweredByAppx) View.VISIBLE else View.GONE)

        // Visibility follows the tile flags, while the background images load whatever the flags
        // say.
        this.binding.cardFooter.setVisibility(if (this.mainTileInHome) View.VISIBLE else View.GONE)
        ImageHelper.loadImage(this.binding.cardFooter, AppConfig.getFooterLink())

        this.binding.cardTwelve.setVisibility(if (this.secondaryMainTileInHome) View.VISIBLE else View.GONE)
        ImageHelper.loadImage(
            this.binding.cardTwelve,
            AppConfig.getSecondaryBottomLeftBarBackgroundLink()
        )

        (this.binding.testimonialDisplay.container as LinearLayout)
            .setVisibility(if (this.testimonialDisplay) View.VISIBLE else View.GONE)

        // The choice between the new and old testimonial layouts is made only when the display
        // container is on; with it off, neither inner layout is touched.
        if (this.testimonialDisplay && this.showNewTestimonialUi) {
            (this.binding.testimonialDisplay.oldTestimonialLayout as LinearLayout).visibility = View.GONE
            this.binding.testimonialDisplay.newTestimonialUi.root.visibility = View.VISIBLE
        } else if (this.testimonialDisplay) {
            (this.binding.testimonialDisplay.oldTestimonialLayout as LinearLayout).visibility = View.VISIBLE
            this.binding.testimonialDisplay.newTestimonialUi.root.visibility = View.GONE
        }

        this.binding.titleFifth.setOnClickListener(HomeClickListener(this, 23))
        this.binding.titleSixth.setOnClickListener(HomeClickListener(this, 24))

        this.binding.cardTwelve.setOnClickListener(HomeClickListener(this, 25))
        this.binding.cardFooter.setOnClickListener(HomeClickListener(this, 26))

        (this.binding.testimonialDisplay.container as LinearLayout)
            .setOnClickListener(HomeClickListener(this, 27))

        (this.binding.testimonialDisplay.actionButton as Button).setOnClickListener(HomeClickListener(this, 0))

        this.binding.cardQuaternary.setOnClickListener(HomeClickListener(this, 1))
        // Live classes are requested into the embeds strip only when embeds are enabled. The try
        // logs a failure to find the views or to start the request, and everything loadData did
        // before it stays in place.
        if (this.showEmbedInHome) {
            try {
                this.embedsLayout = view.findViewById(R.id.embedsLayout)
                this.embedsRecycler = view.findViewById(R.id.embedsRecycler)
                this.seeMoreEmbeds = view.findViewById(R.id.seeMoreEmbeds)
                if (this.liveClassesViewModel != null) this.liveClassesViewModel!!.fetchNavigationLiveClasses(
                    this,
                    0
                )
                this.seeMoreEmbeds.setOnClickListener(HomeClickListener(this, 2))
            } catch (exception: Exception) {
                ErrorLogger.log()
                ErrorLogger.log()
            }
        }
    }

    /**
     * Runs on every resume once the configuration exists. It removes the course filter and study
     * pass selection left by the screen just closed, turns the test pass flow flag off, refreshes
     * the greeting, and re-requests app categories, the three folder filter sections and the offer
     * slider.
     */
    fun loadDataOnResume() {
        PreferenceUtils.remove(this.sharedPreferences, "NEW_COURSE_FILTER")
        PreferenceUtils.remove(this.sharedPreferences, "SELECTED_STUDYPASS")
        this.sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", false).apply()

        this.setName()

        // A fresh main-looper Handler delays HomeDelayedRunnable by 500 ms. It is a different
        // handler from the field that runs the configuration retries.
        Handler(Looper.getMainLooper()).postDelayed(HomeDelayedRunnable(this, 0), 500L)

        if (this.appCategoryInHome) {
            // Saved categories are drawn first so the strip appears at once; getAppCategories then
            // refreshes it through setUserAppCategories.
            if (!CommonUtils.isNullOrEmpty(this.dashboardViewModel.getSavedAppCategoryModel())) {
                this.setUserAppCategories(this.dashboardViewModel.getSavedAppCategoryModel())
            }
            this.dashboardViewModel.getAppCategories(this)
        } else this.binding.sectionOne.setVisibility(View.GONE)

        // Each enabled filter sends its request with 0, and a disabled one hides its section at
        // once. The callbacks hide the section again if the returned list is empty.
        if (this.folderFilterOneInHome) {
            this.folderCourseViewModel.getFolderFilterOneCourses(this, 0)
        } else this.binding.sectionThree.setVisibility(View.GONE)

        if (this.folderFilterTwoInHome) {
            this.folderCourseViewModel.getFolderFilterTwoCourses(this, 0)
        } else this.binding.sectionFive.setVisibility(View.GONE)

        if (this.folderFilterThreeInHome) {
            this.folderCourseViewModel.getFolderFilterThreeCourses(this, 0)
        } else this.binding.sectionFour.setVisibility(View.GONE)

        (this.binding.offerSlider.container as LinearLayout)
            .setVisibility(if (this.showUnPurchasedCourses) View.VISIBLE else View.GONE)
        // Rebuilt on every resume, so offers that expired while another screen was open drop out
        // here.
        if (this.showUnPurchasedCourses) this.setUnPurchasedCoursesSlider()
    }

    /**
     * Worked case: with testSeriesIsPaid null, a selected series with isPaid "0" and offerPrice
     * 199 gives "0", which also posts a demo lead. isPaid "0" with offerPrice 0 gives "1", and any
     * other isPaid gives "1". The value goes to ItemListHolder and later to setTestSeriesSubject
     * as isPurchased.
     */
    override fun moveToTestTitleFragment(testSeriesIsPaid: String?) {
        var type: String? = testSeriesIsPaid
        // Without a given flag, derive it from the selected test series
        if (type == null) {
            type = if (this.testSeriesViewModel.getSelectedTestSeries().isPaid == "0") {
                if (this.testSeriesViewModel.getSelectedTestSeries().offerPrice
                        .toInt() > 0
                ) "0" else "1"
            } else "1"
        }
        // testSeriesIsPaid is set only here, so it is null before this method runs.
        this.testSeriesIsPaid = type
        ItemListHolder(
            this.requireContext(),
            16
        ).show(
            this.testSeriesIsPaid,
            ContentType.TestSeries,
            this.testSeriesViewModel.getSelectedTestSeries().id
        )
        // The wait dialog is dismissed before the subject request starts; its result arrives in
        // setTestSeriesSubject.
        this.dismissPleaseWaitDialog()
        this.testSeriesViewModel.fetchTestSeriesSubject(
            this,
            this.testSeriesViewModel.getSelectedTestSeries().id
        )
        if (this.testSeriesIsPaid == "0") this.dashboardViewModel.postDemoLeads(
            this.testSeriesViewModel.getSelectedTestSeries().id,
            "3",
            "2"
        )
    }

/**
 * Stores the course in folderCourseViewModel first, because both target screens are started
 * without extras.
 */
override fun paymentOptions(model: CourseModel) {
    folderCourseViewModel.setSelectedCourse(model)

    if (newUiInFolderCourses) {
        startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
    } else {
        startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }
}


    override fun paymentSuccessful() {
        super.paymentSuccessful()

    }

    /**
     * context is null once the fragment is detached, so a billing message that arrives late is
     * dropped instead of crashing.
     */
    override fun playBillingMessage(message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }

    }

    /**
     * The status flag is not checked; both outcomes show the message as a short toast while
     * attached.
     */
    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }

    }

    override fun quizTitleOnClick(quizTitleModel: QuizTitleModel?) {
        startActivity(Intent(requireActivity(), DailyQuizActivity::class.java))

    }
    /**
     * Requests the in-app rating info with a completion and a failure listener attached. The
     * companion handlers below end at redirectToPlayStore whether the flow completes, fails, or
     * the request fails.
     */
    fun rateApp() {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener(
            ReviewCompleteListener(
                5,
                manager,
                this
            )
        ).addOnFailureListener(
            ReviewFailureListener(
                this,
                1
            )
        )
    }




    /**
     * The data only decides between a "No counselling" toast and opening CounsellingActivity; none
     * of it is passed along.
     */
    override fun setCounsellingData(counsellingModels: List<*>?) {
        if (CommonUtils.isNullOrEmpty(counsellingModels)) {
            return showNoDataToast("Counselling")
        } else {
            startActivity(Intent(getContext(), CounsellingActivity::class.java))
        }
    }

    /**
     * Saves the quiz as JSON under CURRENT_QUIZ_MODEL, replacing any earlier one.
     */
    override fun setCurrentQuizModel(quizTitleModel: QuizTitleModel) {
        sharedPreferences.edit()
            .putString("CURRENT_QUIZ_MODEL", Gson().toJson(quizTitleModel)).apply()
    }

    /**
     * Unchecked cast of a raw list; a null or empty list hides sectionTwo. The adapter that gets
     * filled is chosen by the same newUiInFolderCourses test that initFolderCourses used to attach
     * it.
     */
    override fun setFeaturedFolderCourses(featuredFolderCourses: List<*>?) {
        @Suppress("UNCHECKED_CAST") val featuredFolderCourses = featuredFolderCourses as List<CourseModel>?
        if (!CommonUtils.isNullOrEmpty(featuredFolderCourses)) {
            binding.sectionTwo.visibility = View.VISIBLE

            if (newUiInFolderCourses) {
                folderNewCourseAdapter.setCourses(featuredFolderCourses!!)
            } else {
                folderCourseAdapter.setCourses(featuredFolderCourses!!)
            }
        } else {
            binding.sectionTwo.visibility = View.GONE
        }
    }

    override fun setFeaturedNormalCourses(featuredCourses: List<*>?) {
        // The cast is to a non-null list, so a null argument throws here, before the isAdded
        // check.
        @Suppress("UNCHECKED_CAST") val featuredCourses = featuredCourses as List<CourseModel>
        // Skips all work while detached, because requireActivity and requireContext would throw.
        if (isAdded()) {
            if (!CommonUtils.isNullOrEmpty(featuredCourses)) {
                binding.sectionNine.visibility = View.VISIBLE
                // A new adapter and layout manager on every call. The first child of recyclerSixth
                // is the card that showGuide and onScrollChanged point at.
                courseAdapter = FeaturedCourseAdapter(
                    requireActivity(),
                    this,
                    featuredCourses,
                    this,
                    false,
                    this
                )
                val layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerSixth.layoutManager = layoutManager
                binding.recyclerSixth.adapter = courseAdapter
            } else {
                binding.sectionNine.visibility = View.GONE
            }
        }
    }

    override fun setFolderFilterOneCourses(
        courseModels: List<*>?,
        total: Int,
        isFree: Boolean
    ) {
        @Suppress("UNCHECKED_CAST") val courseModels = courseModels as List<CourseModel>?
        // Free results use CourseListAdapter; the rest use FolderCourseAdapter. Both fill
        // recyclerTertiary, and the last call decides what is shown.
        if (isFree){
            if (!CommonUtils.isNullOrEmpty(courseModels)) {
                binding.sectionThree.visibility = View.VISIBLE
                val clickListener = CourseListAdapter(this)
             // Same orientation rule as the paid branch below, so free and paid results share one
             // recyclerTertiary setup.
             if (horizontalFolderFilterOneUi){
                 val layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                 binding.recyclerTertiary.layoutManager = layoutManager
             }else{
                 val layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                 binding.recyclerTertiary.layoutManager = layoutManager
             }
                binding.recyclerTertiary.adapter = clickListener
                clickListener.items = courseModels!!.toMutableList()
                clickListener.notifyDataSetChanged()
            } else {
                binding.sectionThree.visibility = View.GONE
            }
        }else{
            if (!CommonUtils.isNullOrEmpty(courseModels)) {
                binding.sectionThree.visibility = View.VISIBLE
                // Only the non-free path of this section reads showFolderCourseDetails. Filter
                // three always passes false.
                val newUI = AppConfig.isCompactFolderCourse()

                val clickListener = FolderCourseAdapter(
                    this,
                    newUI,
                    true,
                    true,
                    this
                )
                if (horizontalFolderFilterOneUi){
                    val layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                    binding.recyclerTertiary.layoutManager = layoutManager
                }else{
                    val layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                    binding.recyclerTertiary.layoutManager = layoutManager
                }
                binding.recyclerTertiary.adapter = clickListener
                clickListener.setCourses(courseModels!!)
            } else {
                binding.sectionThree.visibility = View.GONE
            }
        }

    }

    /**
     * Same free and paid split as filter one, but recyclerFourth is always horizontal, whatever
     * horizontalFolderFilterOneUi says.
     */
    override fun setFolderFilterThreeCourses(
        courseModels: List<*>?,
        total: Int,
        isFree: Boolean
    ) {
        @Suppress("UNCHECKED_CAST") val courseModels = courseModels as List<CourseModel>?
        if (isFree){
            if (!CommonUtils.isNullOrEmpty(courseModels)) {
                binding.sectionFour.visibility = View.VISIBLE
                val clickListener = CourseListAdapter(this)
                val layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                binding.recyclerFourth.layoutManager = layoutManager
                binding.recyclerFourth.adapter = clickListener
                clickListener.items = courseModels!!.toMutableList()
                clickListener.notifyDataSetChanged()
            } else {
                binding.sectionFour.visibility = View.GONE
            }
        }else{
            if (!CommonUtils.isNullOrEmpty(courseModels)) {
                binding.sectionFour.visibility = View.VISIBLE
                val clickListener = FolderCourseAdapter(
                    this,
                    false,
                    true,
                    true,
                    this
                )
                val layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                binding.recyclerFourth.layoutManager = layoutManager
                binding.recyclerFourth.adapter = clickListener
                clickListener.setCourses(courseModels!!)
            } else {
                binding.sectionFour.visibility = View.GONE
            }
        }
    }


    /**
     * Hides sectionFive and returns early on an empty list. Otherwise it builds a fresh horizontal
     * adapter on every call; the named arguments show the paid adapter's settings.
     */
    override fun setFolderFilterTwoCourses(courses: List<*>?, total: Int, isFree: Boolean) {
        @Suppress("UNCHECKED_CAST") val courses = courses as List<CourseModel>?
        if (isFree) {
            if (CommonUtils.isNullOrEmpty(courses)) {
                binding.sectionFive.visibility = View.GONE
                return
            }
            binding.sectionFive.visibility = View.VISIBLE
            val courseListAdapter = CourseListAdapter(courseItemListener = this@NewUIHomeFragment)
            binding.recyclerFifth.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerFifth.adapter = courseListAdapter
            courseListAdapter.items = courses!!.toMutableList()
            courseListAdapter.notifyDataSetChanged()
        } else {
            if (CommonUtils.isNullOrEmpty(courses)) {
                binding.sectionFive.visibility = View.GONE
                return
            }
            binding.sectionFive.visibility = View.VISIBLE
            val folderCourseAdapter = FolderCourseAdapter(
                this@NewUIHomeFragment,
                isShowMore = false,
                isFeatured = true,
                isRectangular = true,
                listener = this@NewUIHomeFragment
            )
            binding.recyclerFifth.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerFifth.adapter = folderCourseAdapter
            folderCourseAdapter.setCourses(courses!!)
        }
    }

    /**
     * Worked case: an empty result while 3 quizzes are already listed passes false and keeps the
     * layout visible, while an empty result with none listed hides it.
     */
    override fun setLatestQuiz(quizzes: List<*>?) {
        @Suppress("UNCHECKED_CAST") val quizzes = quizzes as List<QuizTitleModel>?
        handleLayouts(if(CommonUtils.isNullOrEmpty(quizzes)) quizListAdapter.items.size == 0 else false)

        if (isLoading) {
            quizListAdapter.clearItems()
            isLoading = false
        }
        // A null list adds nothing and leaves the earlier items in place.
        quizzes?.let { quizListAdapter.setItems(quizzes) }
    }

    /**
     * Shows the embeds strip only when the view model reports a live class. A null list fails at
     * size!!, and that failure is caught and logged like any other, as is an embed view that was
     * never looked up.
     */
    override fun setLiveVideos(navigationLiveClassDataModels: List<*>?) {
        @Suppress("UNCHECKED_CAST") val navigationLiveClassDataModels = navigationLiveClassDataModels as List<NavigationLiveClassDataModel>?
        try {
            val liveClassesViewModel = liveClassesViewModel!!

            if (liveClassesViewModel.isLiveClassPresent) {
                embedsLayout.visibility = View.VISIBLE
                liveClassAdapter = LiveClassAdapter(getActivity(), navigationLiveClassDataModels)
                startIndex += navigationLiveClassDataModels?.size!!
                embedsRecycler.layoutManager = LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false)
                embedsRecycler.adapter = liveClassAdapter
                liveClassAdapter.notifyDataSetChanged()
            }
            else {
                embedsLayout.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
            e.printStackTrace()
        }
    }

    override fun setMyTest() {
        testSeriesViewModel.setMyTestSeries(true)
    }

    /**
     * Same handling as setLatestQuiz, for a list that already arrives typed as quiz titles.
     */
    override fun setQuizTitles(quizzes: List<QuizTitleModel>?) {
        handleLayouts(if(CommonUtils.isNullOrEmpty(quizzes)) quizListAdapter.items.size == 0 else false)

        if (isLoading) {
            quizListAdapter.clearItems()
            isLoading = false
        }
        quizzes?.let { quizListAdapter.setItems(quizzes) }
    }

    /**
     * Forwards the choice to courseViewModel so that later course screens can read it.
     */
    override fun setSelectedCourse(courseModel: CourseModel?) {
        courseViewModel.setSelectedCourse(courseModel)
    }

    override fun setSelectedTestSeries(selectedTestSeries: QuizTestSeriesDataModel?) {
    }

    /**
     * Visibility is set first, then the slider is filled only when there is data. An empty list
     * leaves the visible slider without a new adapter.
     */
    override fun setSlider() {
        val bannerSliders: List<SliderModel?>? = dashboardViewModel.getSliderData()

        val sliderVisibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        binding.sliderBanner.visibility = sliderVisibility
        binding.bannerCards.cardLayout.visibility = if(cardTypeSlider) View.VISIBLE else View.GONE

        if (!CommonUtils.isNullOrEmpty(bannerSliders)) {
            if (cardTypeSlider) {
                // On tablets the card slider height is 30% of the screen height, so a 2000 px tall
                // screen gives 600 px; phones keep the layout's own height.
                if(CommonUtils.isTablet(context)) {
                    val displayHeight = CommonUtils.getScreenHeight()
                    val displayHeightPercentage = (displayHeight * 0.30).toInt()
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        displayHeightPercentage
                    )
                    binding.bannerCards.cardLayout.layoutParams = params
                }
                val adapter = SliderCardAdapter(bannerSliders!!)
                binding.bannerCards.cardSlider.setAdapter(adapter)
            } else {
                val adapter = SliderImageAdapter(activity, bannerSliders, false)
                binding.sliderBanner.setSliderAdapter(adapter)
                binding.sliderBanner.setIndicatorAnimation(SliderIndicatorAnimation.WORM)
                binding.sliderBanner.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                // The direction, colours and timing apply only to the image slider, which starts
                // cycling as soon as it is configured.
                binding.sliderBanner.autoCycleDirection = 2
                binding.sliderBanner.indicatorSelectedColor = Color.WHITE
                binding.sliderBanner.indicatorUnselectedColor = Color.GRAY
                binding.sliderBanner.scrollTimeInSec = sliderDelay
                binding.sliderBanner.startAutoCycle()
            }
        }
    }

    /**
     * Saves the response JSON, which lets initTiles skip the request later. A paid subscription
     * sets TESTPASS_SUBSCRIPTION and parses TILES_CONFIG afresh, bringing back TEST_PASS tiles
     * removed from the cached model; that parse must yield a model or the !! throws. An unpaid one
     * strips TEST_PASS tiles from tilesModel, which must be non-null. A null argument changes
     * nothing.
     */
    override fun setTestPassSubscriptions(subscriptions: TestPassSubscriptionDataModel?) {
        subscriptions?.let {
            sharedPreferences.edit().putString(
                "TESTPASS_SUBSCRIPTION_LIST",
                Gson().toJson(subscriptions)
            ).apply()
            if (it.is_paid() == 1) {
                sharedPreferences.edit().putBoolean("TESTPASS_SUBSCRIPTION", true).apply()
                val tilesModel = Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)
                setTiles(tilesModel!!)
            } else {
                tilesModel?.let {
                    // The cast lets the TEST_PASS tiles be removed in place from the cached model's
                    // own list, so the removal persists in tilesModel and is what setTiles
                    // receives below.
                    val tiles = it.tiles as MutableList<Tile>
                    tiles.removeIf{ isTestPassTile(it) }
                }
                setTiles(tilesModel!!)
            }
        }
    }

    /**
     * The wait dialog is dismissed first on every path; a null or empty list then hides section
     * eight.
     */
    override fun setTestSeries(testseries: List<*>?) {
        @Suppress("UNCHECKED_CAST") val testseries = testseries as List<TestSeriesModel>?
        try {
            dismissPleaseWaitDialog()
            if (CommonUtils.isNullOrEmpty(testseries)) {
                llTestSeries.visibility = View.GONE
                return
            }

            llTestSeries.visibility = View.VISIBLE
            tvSeeAllTestSeries.setOnClickListener(HomeClickListener(this@NewUIHomeFragment, 3))
            val list = ArrayList<TestSeriesModel>()

            // Only series that contain at least one test or PDF are shown
            for (t in testseries!!){
                // Example: 3 test titles and no PDF count give 3, so the series is kept; 0 and 0
                // give 0, so it is dropped. A null count adds nothing.
                var count = 0

                if (t.getTotalTestTitle() != null){
                    count += t.getTotalTestTitle().toInt()
                }

                if (t.getTotaltestpdf() != null){
                    count += t.getTotaltestpdf().toInt()
                }

                if (count > 0){
                    list.add(t)
                }
            }

            val testSeriesAdapter = TestSeriesAdapter(list, this@NewUIHomeFragment,
                this@NewUIHomeFragment, this@NewUIHomeFragment, this@NewUIHomeFragment)

            // A new adapter is built each time over the filtered list only, so series with no
            // tests never appear.
            rvTestSeries.adapter = testSeriesAdapter
            testSeriesAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
            ErrorLogger.log()
        }
    }

    /**
     * A new adapter on every call; a null or empty list hides the slider root.
     */
    override fun setTestimonials(list: List<*>?) {
        @Suppress("UNCHECKED_CAST") val list = list as List<TestimonialsDataModel>?
        if (!CommonUtils.isNullOrEmpty(list)) {
            (binding.testimonialSlider.root as RelativeLayout).visibility = View.VISIBLE
            val adapter = TestimonialsAdapter()
            binding.testimonialSlider.sliderPager.adapter = adapter
            adapter.setTestimonials(list!!)
        } else {
            (binding.testimonialSlider.root as RelativeLayout).visibility = View.GONE
        }
    }

    /**
     * A horizontal strip in recyclerPrimary with a new adapter each time; a null or empty list
     * hides sectionOne.
     */
    override fun setUserAppCategories(list: List<*>?) {
        @Suppress("UNCHECKED_CAST") val list = list as List<AppCategoryDataModel>?
        if (!CommonUtils.isNullOrEmpty(list)) {
            binding.sectionOne.visibility = View.VISIBLE
            val adapter = AppCategoryAdapter(list!!, 1)
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerPrimary.layoutManager = layoutManager
            binding.recyclerPrimary.adapter = adapter
        } else {
            binding.sectionOne.visibility = View.GONE
        }
    }

    override fun userCategoryUpdated() {
    }

    override fun loadingData(isLoading: Boolean) {
    }

    /**
     * The list only decides between a "No feed" toast and opening FeedActivity; none of it is
     * passed on.
     */
    override fun setView(list: List<*>?) {
        if (CommonUtils.isNullOrEmpty(list)) {
            showNoDataToast("Feed")
        } else {
            startActivity(Intent(context, FeedActivity::class.java))
        }
    }

    override fun click(model: FeedDataModel?) {
    }

    /**
     * Needs paymentsBinding from an earlier startPayment dialog. It dismisses the wait dialog,
     * then applies the discount result to that dialog's views.
     */
    override fun showCouponMessage(
        discountModel: DiscountModel?,
        discountRequestModel: DiscountRequestModel?
    ) {
        dismissDialog()
        setDiscountView(paymentsBinding, discountModel, discountRequestModel)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    /**
     * The host must be MainActivity; the order goes to its checkout method together with the
     * current activity.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        val mainActivity = activity as MainActivity
        mainActivity.razorPayCheckout(requireActivity(), orderModel)
    }

    fun moveToTestSeriesFragment() {
    }

    fun noData() {
    }

    override fun tileOnClick(type: Int) {
        // A null tile with a type number marks a click that carries only the type.
        redirectTileOnClick(null, type)
    }

    /**
     * -1 matches none of the number checks, so only the tile's type string chooses the route.
     */
    override fun tileOnClick(tile: Tile) {
        redirectTileOnClick(tile, -1)
    }

    override fun setCategories(categoryList: List<*>?) {
    }

    override fun setFolderCourse(model: CourseModel?) {

    }

    override fun setLayoutForNoConnection() {

    }

    override fun setFolderCourses(list: List<*>?, total: Int) {

    }

    /**
     * Resets hideSolution to false whenever a series is picked, then stores the series in the view
     * model.
     */
    override fun setSelectedTestSeries(model: TestSeriesModel?) {
        testSeriesViewModel.hideSolution = false
        testSeriesViewModel.selectedTestSeries = model
    }

    /**
     * Worked cases: two or more subjects open the subject list with type "test"; exactly one opens
     * the test title screen for that subjectid; none opens it without a subject. Both title-screen
     * routes pass testSeriesIsPaid as isPurchased and testid -1.
     */
    override fun setTestSeriesSubject(list: List<*>?) {
        @Suppress("UNCHECKED_CAST") val list = list as List<TestSeriesSubjectDataModel>?
        if (!CommonUtils.isNullOrEmpty(list)) {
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

    /**
     * A course whose isAadharMandatory is "1" goes through the verification check when the app
     * requires it, and nothing else happens here. Any other course is stored as selectedCourse and
     * opened directly in FolderCourseTabContentsActivity.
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
     * Demo taps open the same tab contents screen as viewCourse, but skip the Aadhaar check.
     */
    override fun viewDemo(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Same routing as paymentOptions, but the course is assigned to the view model's property
     * directly.
     */
    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.selectedCourse = model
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

    override fun setFolderFilterFourCourses(list: List<*>?, total: Int, isFree: Boolean) {

    }

    override fun setQuizExams(list: List<*>?) {
    }

    override fun setQuizTestSeries(list: List<*>?) {
    }

    override fun successfullyPostedTestimonial() {

    }

    // Records the quiz attempt as a lead
    override fun insertLead(quizTitleModel: QuizTitleModel) {
        // quizTitleModel.id must convert with toInt; the label "Attempted" and the number 12 are
        // passed unchanged.
        insertLead("Attempted", 12, quizTitleModel.id.toInt())
    }

    /**
     * Stops with a toast when the feature is disabled; after that the model is asserted non-null,
     * so a null series throws. An offline series, marked "1", is stored as offlineTestSeries and
     * opens the offline form; any other series gets a payment dialog built from its prices and the
     * stored price plan id.
     */
    override fun startPayment(folderCourseModel: TestSeriesModel?) {
        if (AppConfig.isFeatureDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
            return
        }
        folderCourseModel!!
        val dialogPaymentModel: DialogPaymentModel
        if (!CommonUtils.isNullOrEmpty(folderCourseModel.offlineTest) && folderCourseModel.offlineTest == "1") {
            testSeriesViewModel.offlineTestSeries = folderCourseModel
            startActivity(Intent(requireActivity(), OfflineTestFormActivity::class.java))
        } else {
            // Most trailing arguments are fixed defaults; the price plan id falls back to "" when
            // COURSE_SELECTED_PRICE_PLAN_ID is unset.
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

            // Kept in the field because showCouponMessage later applies the discount to this same
            // binding.
            paymentsBinding = PaymentsBinding.inflate(layoutInflater)
            PaymentFlowHelper(context, playBillingHelper).showPaymentDialog(
                paymentsBinding,
                dialogPaymentModel,
                customPaymentViewModel,
                this, this, null
            )
        }
    }

    companion object {
        // No arguments are attached. Its only effect is to set the returned fragment's
        // settingsInterface.
        fun newInstance(activity: Activity?): NewUIHomeFragment {
            val fragment = NewUIHomeFragment()
            // A null activity leaves settingsInterface null; a non-null one that does not
            // implement SettingsInterface throws ClassCastException.
            fragment.settingsInterface = activity as SettingsInterface?
            return fragment
        }

        private fun onCheckModelClick(fragment: NewUIHomeFragment, view: View) {

            // Re-enters checkModel, which shows the loader and retries if the configuration is
            // still missing, and otherwise runs loadData again on the given view.
            fragment.checkModel(view)

        }

        private fun onCheckModelResumeClick(fragment: NewUIHomeFragment) {
            // Re-enters the resume path, so the per-visit requests in loadDataOnResume run again
            // once the configuration exists.
            fragment.checkModelOnResume();
        }

        // Switches between English and Hindi and restarts the activity
        internal fun onLanguageClick(fragment: NewUIHomeFragment, view: View) {
            // Only "en" and "hi" are swapped; any other value is left as it is, but the activity
            // still restarts.
            if ("en" == fragment.settingViewModel.language) {
                fragment.settingViewModel.language = "hi"
            } else if ("hi" == fragment.settingViewModel.language) {
                fragment.settingViewModel.language = "en"
            }

            val activity = fragment.context as Activity
            val intent = activity.intent
            // The activity is finished before it is relaunched with its own intent, so the old
            // instance does not stay behind it.
            fragment.requireActivity().finish()
            fragment.requireActivity().startActivity(intent)
        }

        /**
         * Unlike openFolderOneCourses, this always uses the plain filter-one key and
         * FolderCoursesActivity, titled with the current text of titleSecond.
         */
        private fun onFolderFilterOneClick(fragment: NewUIHomeFragment, view: View) {
            fragment.sharedPreferences.edit()
                .putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterOneKey).apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", CommonUtils.formatTitle(fragment.binding.titleSecond.text.toString()))
            fragment.startActivity(intent)
        }

        /**
         * Uses the plain filter-two key and FolderCoursesActivity, titled with the current text of
         * titleThird.
         */
        private fun onFolderFilterTwoClick(fragment: NewUIHomeFragment, view: View) {
            fragment.sharedPreferences.edit()
                .putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterTwoKey).apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", CommonUtils.formatTitle(fragment.binding.titleThird.text.toString()))
            fragment.startActivity(intent)
        }

        internal fun onSecondaryTileClick(fragment: NewUIHomeFragment, view: View) {
            val context = fragment.requireContext()
            // Live-class mode takes precedence; otherwise the configured activity name is resolved
            // by reflection.
            if (AppConfig.isLiveClassInSecondaryTile()) {
                val activity = fragment.activity
                val intent = Intent(activity, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", activity.getString(R.string.live_classes))
                fragment.startActivity(intent)
            } else {
                // The check is case-sensitive: a name such as FolderCoursesActivity stores
                // secondaryMainTileFilterKey in NEW_COURSE_FILTER, while "folderCourses" would
                // not.
                if (AppConfig.getSecondaryMainTileActivity().contains("Folder", false)) {
                    fragment.sharedPreferences.edit()
                        .putString("NEW_COURSE_FILTER", fragment.secondaryMainTileFilterKey)
                        .apply()
                }
                // The target activity is configured by its simple class name
                val activityName = Class.forName(
                    "com.tornevo.core.activity." + AppConfig.getSecondaryMainTileActivity()
                )
                // Class.forName throws ClassNotFoundException for a name that is not in that
                // package, and nothing in this handler catches it.
                val intent = Intent(context, activityName)
                intent.putExtra("title", CommonUtils.getStringResource(R.string.my_courses))
                fragment.startActivity(intent)
            }
        }

        internal fun onMainTileClick(fragment: NewUIHomeFragment, view: View) {
            val context = fragment.requireContext()
            // Order of precedence: the blog flag, then the shorts flag, then the saved-test
            // setting equal to "1" when a configuration exists, then the configured activity found
            // by reflection.
            if (AppConfig.isBlogInMainTile()) {
                val activity = fragment.activity
                val intent = Intent(activity, BlogActivity::class.java)
                intent.putExtra("title", activity.getString(2132017297))
                fragment.startActivity(intent)
            } else if (AppConfig.isShortsInMainTile()) {
                fragment.startActivity(Intent(context, ShortsActivity::class.java))
            } else if (AppConfig.hasConfiguration()
                && !CommonUtils.isNullOrEmpty(AppConfig.getConfiguration().basic.getOPEN_SAVED_TEST_FROM_MAIN_TILE())
                && "1" == AppConfig.getConfiguration().basic.getOPEN_SAVED_TEST_FROM_MAIN_TILE()
            ) {
                fragment.startActivity(Intent(context, BookMarkTestActivity::class.java))
            } else {
                // The same case-sensitive "Folder" test as the secondary tile, here storing
                // mainTileFilterKey.
                if (AppConfig.getMainTileActivity().contains("Folder", false)) {
                    fragment.sharedPreferences.edit()
                        .putString("NEW_COURSE_FILTER", fragment.mainTileFilterKey)
                        .apply()
                }
                // The target activity is configured by its simple class name
                val activityName = Class.forName(
                    "com.tornevo.core.activity." + AppConfig.getMainTileActivity()
                )
                // As with the secondary tile, an unknown configured name makes Class.forName throw
                // before this intent is built.
                val intent = Intent(context, activityName)
                intent.putExtra("title", CommonUtils.getStringResource(2132017960))
                fragment.startActivity(intent)
            }
        }

        internal fun onTestimonialClick(fragment: NewUIHomeFragment, view: View) {
            // Opens the full testimonial list; this is separate from the slider that loadData
            // fills.
            fragment.startActivity(Intent(fragment.context, TestimonialActivity::class.java))
        }

        /**
         * Forwards the tap to whatever click listener the testimonial container holds, the one
         * loadData attaches.
         */
        internal fun onTileLayoutClick(fragment: NewUIHomeFragment, view: View) {
            (fragment.binding.testimonialDisplay.container as LinearLayout).callOnClick()
        }

        /**
         * Clears the folder course and course selections synchronously, then opens
         * StudyMaterialActivity in e-book mode, titled with the current text of titleNinth.
         */
        internal fun onEbookClick(fragment: NewUIHomeFragment, v: View?) {
            fragment.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
            fragment.sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
            fragment.startActivity(
                Intent(fragment.context, StudyMaterialActivity::class.java).putExtra("isEBook", true)
                    .putExtra("title", CommonUtils.formatTitle(fragment.binding.titleNinth.text.toString()))
            )
        }

        // Shows the guide once the first child has scrolled high enough on screen
        private fun onScrollChanged(fragment: NewUIHomeFragment, v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            val scrollBounds = Rect()
            // Until recyclerSixth has a laid-out child (getChildAt(0) returns null) there is no
            // course for the guide to point at, so the scroll is ignored.
            val firstCourse: View = fragment.binding.recyclerSixth.getChildAt(0) ?: return
            // The global visible rect is in screen pixels. The guide fires once the card's top is
            // at or above 1300 px and GUIDE_SHOWN is still false, so a top of 1250 shows it and a
            // top of 1400 waits.
            firstCourse.getGlobalVisibleRect(scrollBounds)
            if (scrollBounds.top <= 1300 && !fragment.sharedPreferences.getBoolean(
                    "GUIDE_SHOWN", false
                )
            ) {
                fragment.showGuide()
            }
        }

        internal fun onLiveClassClick(fragment: NewUIHomeFragment, view: View) {
            // run makes the activity field the receiver, so getString is resolved against the host
            // activity.
            fragment.activity.run {
                fragment.startActivity(
                    Intent(this, NavigationLiveClassActivity::class.java)
                        .putExtra("title", getString(R.string.live_classes))
                )
            }
        }

        @JvmStatic
        internal fun loadDataOnResumeAction(fragment: NewUIHomeFragment) {
            // mainFeaturedFolderCoursesInHome is always true, so featuredFolderCoursesInHome alone
            // decides the folder part. Each part draws cached courses first and then requests
            // fresh ones, with the fragment as the callback.
            if (fragment.mainFeaturedFolderCoursesInHome && fragment.featuredFolderCoursesInHome) {
                if (!CommonUtils.isNullOrEmpty(fragment.folderCourseViewModel.featuredFolderCourses)) {
                    fragment.setFeaturedFolderCourses(fragment.folderCourseViewModel.featuredFolderCourses)
                }
                fragment.folderCourseViewModel.getFeaturedFolderCourses(fragment)
            }
            // Returns here only after the folder part above has already run.
            if (!fragment.featuredNormalCoursesInHome) return
            if (!CommonUtils.isNullOrEmpty(fragment.courseViewModel.featuredNormalCourses)) {
                fragment.setFeaturedNormalCourses(fragment.courseViewModel.featuredNormalCourses)
            }
            fragment.courseViewModel.getFeaturedNormalCourses(fragment)
        }

        @JvmStatic
        internal fun openDailyQuiz(fragment: NewUIHomeFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, DailyQuizActivity::class.java))
        }

        @JvmStatic
        internal fun shareTitle(fragment: NewUIHomeFragment, view: View) {
            // Shares the current text of titleFirst through the shared text helper.
            CommonUtils.shareText(fragment.activity, fragment.binding.titleFirst.text.toString())
        }

        @JvmStatic
        internal fun openSocialLinks(fragment: NewUIHomeFragment, view: View) {
            // Logs the event, then opens QuickLinksActivity titled "Social Links".
            ErrorLogger.logEvent()
            val intent = Intent(fragment.activity, QuickLinksActivity::class.java)
            intent.putExtra("title", "Social Links".replace("\\s+".toRegex(), " "))
            fragment.startActivity(intent)
        }

        @JvmStatic
        internal fun openFolderOneCourses(fragment: NewUIHomeFragment, view: View) {
            ErrorLogger.logEvent()
            val intent: Intent
            // The same folder-versus-filter choice as filter one in redirectTileOnClick, but the
            // screen title comes from a fixed literal.
            val folderKey = if (!CommonUtils.isNullOrEmpty(fragment.folderCoursesFilterFolderOneKey)) {
                if (fragment.categorizedFolderUi) {
                    intent = Intent(fragment.activity, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    intent = Intent(fragment.activity, FolderLevelCoursesActivity::class.java)
                }
                fragment.folderCoursesFilterFolderOneKey
            } else {
                intent = Intent(fragment.activity, FolderCoursesActivity::class.java)
                fragment.folderCoursesFilterOneKey
            }
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderKey).apply()
            if (CommonUtils.isNullOrEmpty("Previous Year PDFs")) {
                intent.putExtra("title", "Courses".replace("\\s+".toRegex(), " "))
            } else {
                intent.putExtra("title", "Previous Year PDFs".replace("\\s+".toRegex(), " "))
            }
            fragment.startActivity(intent)
        }

        @JvmStatic
        internal fun openFolderTwoCourses(fragment: NewUIHomeFragment, view: View) {
            val intent: Intent
            // The same choice using the filter-two keys and its own fixed title literal; unlike
            // the filter-one handler, it logs no event.
            val folderKey = if (!CommonUtils.isNullOrEmpty(fragment.folderCoursesFilterFolderTwoKey)) {
                if (fragment.categorizedFolderUi) {
                    intent = Intent(fragment.activity, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    intent = Intent(fragment.activity, FolderLevelCoursesActivity::class.java)
                }
                fragment.folderCoursesFilterFolderTwoKey
            } else {
                intent = Intent(fragment.activity, FolderCoursesActivity::class.java)
                fragment.folderCoursesFilterTwoKey
            }
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderKey).apply()
            if (CommonUtils.isNullOrEmpty("Ebooks")) {
                intent.putExtra("title", "Courses".replace("\\s+".toRegex(), " "))
            } else {
                intent.putExtra("title", "Ebooks".replace("\\s+".toRegex(), " "))
            }
            fragment.startActivity(intent)
        }

        @JvmStatic
        internal fun openYoutubeChannel(fragment: NewUIHomeFragment, view: View) {
            // Hands a view intent for the channel address to whatever installed app handles it.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/@ExampleChannel")))
        }

        @JvmStatic
        internal fun rateAppClick(fragment: NewUIHomeFragment, view: View) {
            // Starts the in-app rating request through rateApp.
            fragment.rateApp()
        }

        @JvmStatic
        fun onSocialContactsClick(fragment: NewUIHomeFragment, view: View) {
            fragment.showSocialLinksDialog(fragment, view)
        }

        // Public entry point that only delegates to onCheckModelClick, which loads the data.
        @JvmStatic
        fun onLoadDataClick(fragment: NewUIHomeFragment, view: View) {
            onCheckModelClick(fragment, view)
        }

        // Launches the in-app review flow; falls back to the Play Store listing otherwise.
        @JvmStatic
        internal fun onReviewRequestComplete(reviewManager: ReviewManager, fragment: NewUIHomeFragment, task: Task<ReviewInfo?>) {
            if (task.isSuccessful) {
                // task.result!! is reached only when the request succeeded. Once the flow is
                // launched, both its completion and its failure lead to redirectToPlayStore.
                val flow = reviewManager.launchReviewFlow(fragment.activity, task.result!!)
                flow.addOnCompleteListener { onReviewFlowComplete(fragment, it) }
                    .addOnFailureListener { onReviewFlowFailed(fragment, it) }
            } else {
                fragment.redirectToPlayStore()
            }
        }

        @JvmStatic
        private fun onReviewFlowComplete(fragment: NewUIHomeFragment, task: Task<Void?>) {
            fragment.redirectToPlayStore()
        }

        @JvmStatic
        private fun onReviewFlowFailed(fragment: NewUIHomeFragment, e: Exception) {
            fragment.redirectToPlayStore()
        }

        @JvmStatic
        internal fun onReviewRequestFailed(fragment: NewUIHomeFragment, e: Exception) {
            fragment.redirectToPlayStore()
        }

        private fun onFacebookIconClick(fragment: NewUIHomeFragment, view: View) {
            // Any exception thrown while building or opening the page URL is caught and printed
            // here.
            try {
               CommonUtils.openUrl(fragment.requireContext(), fragment.getFacebookPageURL(fragment.requireContext()))
            } catch (e: Exception) {
                CommonUtils.openUrl(fragment.requireContext(), "")
                e.printStackTrace()
            }
        }

        private fun onYoutubeIconClick(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        private fun onTelegramIconClick(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        private fun onInstagramIconClick(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        private fun onCallIconClick(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        private fun onWhatsappIconClick(fragment: NewUIHomeFragment, view: View) {
            // Shares the app through CommonUtils.shareApp instead of opening a link.
            CommonUtils.shareApp(fragment.requireContext())
        }

        private fun onShareIconClick(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        private fun onTwitterIconClick(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        private fun onGmailIconClick(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        /**
         * Per-tile form of the hasTestPassTile check, used by setTestPassSubscriptions' removeIf.
         */
        private fun isTestPassTile(tile: Tile): Boolean = (tile.type == "TEST_PASS")


        internal fun openTestSeries(fragment: NewUIHomeFragment, view: View) {
            // Opens TestSeriesActivity without the title extra that the tile route passes.
            fragment.startActivity(Intent(fragment.context, TestSeriesActivity::class.java))
        }
    }
}
