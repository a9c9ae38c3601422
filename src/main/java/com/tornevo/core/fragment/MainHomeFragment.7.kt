package com.tornevo.core.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.logging.ErrorLogger
import app.presenter.view.CategoryDialogView
import app.presenter.view.SliderView3
import app.presenter.view.FeaturedFolderView
import app.presenter.view.CouponView
import app.presenter.view.CounsellingView
import app.presenter.view.FeedView
import app.presenter.view.FeaturedCoursesView
import app.presenter.view.CourseView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import app.presenter.view.FolderCourseView
import app.presenter.view.TestPassView
import app.presenter.view.LiveVideosView
import app.presenter.view.TestSeriesView
import app.presenter.view.FolderViewCallback
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.BillingView
import app.presenter.view.ListLoadingView
import app.ui.ViewStyler
import app.ui.binding.FragmentMainHomeBinding
import app.ui.binding.TestimonialUiBinding
import com.tornevo.core.R
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.HomeQuickLinkAdapter
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.model.ConfigurationModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.QuickLinkViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel

// Home screen: wires up the slider, testimonials, help line, info card, tiles,
// quick links and the folder and test-series sections, and refreshes them
// when the screen resumes.
class MainHomeFragment : 
    CustomFragment(), 
    CategoryDialogView, 
    SliderView3, 
    NewFolderCourseListener, 
    CourseDetailListener, 
    FeaturedFolderView, 
    CouponView, 
    CounsellingView, 
    FeedView, 
    FolderItemListener, 
    CourseItemListener, 
    FeaturedCoursesView, 
    CourseView, 
    TestimonialView, 
    FolderCourseClickListener, 
    UserCategoryView, 
    FolderCourseView, 
    TestPassView, 
    LiveClassListener, 
    LiveVideosView, 
    TestSeriesView, 
    OnFolderClickListener, 
    FolderViewCallback, 
    TestSeriesSubjectListView, 
    BillingView, 
    CourseSelectionListener, 
    ListLoadingView {

    companion object {
        var settingsInterface: SettingsInterface? = null

    }

    lateinit var binding: FragmentMainHomeBinding private set
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel

    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private var llTestSeries: LinearLayout? = null
    private lateinit var quickLinkViewModel: QuickLinkViewModel
    private var quicklinksContainer: LinearLayout? = null
    private lateinit var quicklinksRecycler: RecyclerView
    private var rvTestSeries: RecyclerView? = null

    private var scrollingText: TextView? = null

    private lateinit var socialLinks: MutableList<SocialLinksModel>
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private var tvSeeAllTestSeries: TextView? = null

    /**
     * These flags are read once, when the fragment is constructed. A configuration change takes
     * effect only in a new fragment instance.
     */
    private var showTestimonials = AppConfig.isShowTestimonials()

    private var helplineInHome = AppConfig.isHelplineInHome()

    private var hideSlider = AppConfig.isHideSlider()

    private var infoInHome = AppConfig.getInfoInHome()

    private var poweredByAppx = AppConfig.isPoweredByAppx()

    private var showSocialsInHome = AppConfig.isShowSocialsInHome()

    private var testimonialDisplay = AppConfig.isTestimonialDisplay()

    private var showNewTestimonialUi = AppConfig.isShowNewTestimonialUi()

    private var appCategoryInHome = AppConfig.isAppCategoryInHome()

    private var showEmbedInHome = AppConfig.isShowEmbedInHome()

    private var showUnPurchasedCourses = AppConfig.isShowUnPurchasedCourses()

    private var folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()

    private var folderCoursesFilterThreeKey = AppConfig.getFolderCoursesFilterThreeKey()

    private var folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()

    private var folderFilterOneInHome = AppConfig.isFolderFilterOneInHome()

    private var folderFilterThreeInHome = AppConfig.isFolderFilterThreeInHome()

    private var folderFilterTwoInHome = AppConfig.isFolderFilterTwoInHome()

    private var mainTileInHome = AppConfig.isMainTileInHome()

    private var secondaryMainTileInHome = AppConfig.isSecondaryMainTileInHome()

    /**
     * True only when a configuration is loaded and its SHOW_QUICK_LINKS_IN_HOME value is exactly
     * "1". A missing configuration, an empty value or any other value leaves quick links off.
     */
    private var showQuickLinksInHome = if (AppConfig.hasConfiguration() && !CommonUtils.isEmptyText(AppConfig.getConfiguration().getBasic().getSHOW_QUICK_LINKS_IN_HOME())) {
        "1" == AppConfig.getConfiguration().getBasic().getSHOW_QUICK_LINKS_IN_HOME()
    } else {
        false
    }

    private val sliderRunningText = AppConfig.getSliderRunningText()

    /**
     * Needs binding, courseViewModel, testSeriesViewModel and quickLinkViewModel set before the
     * call. Reading an unset lateinit property throws.
     */
    fun loadData(model: ConfigurationModel, view: View) {
        try {
            // If the lookup fails, scrollingText stays null. Every later use goes through ?., so
            // the running-text step then does nothing.
            scrollingText = view.findViewById(R.id.scrollingText)
        } catch (ignored: Exception) { }

        if (showSocialsInHome) {
            // socialLinks is assigned only in this branch. Reading it while showSocialsInHome is
            // false would throw, because it is lateinit.
            socialLinks = dashboardViewModel.socialLinks
            if(!CommonUtils.isEmptyList(socialLinks)) {
                socialContacts()
            } else {
                socialContactsFromGradle()
            }
        } else {
            binding.socialsLayout.root.visibility = View.GONE
        }

        if (hideSlider) {
            binding.slider.visibility = View.GONE
        } else {
            // On tablets the slider height follows screen width: 30% of 1200 px gives 360 px, with
            // 10 px side margins. Phones use the fixed slider_height dimension with 30 px margins.
            // -1 is MATCH_PARENT.
            val singleItem = CommonUtils.isTablet(context)
            val layoutParams = if (singleItem) {
                val height = (CommonUtils.getScreenWidth() * 0.3).toInt()
                val layoutParams = LinearLayout.LayoutParams(-1, height)
                layoutParams.setMargins(10, 0, 10, 0)
                layoutParams
            } else {
                val dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.slider_height)
                val layoutParams = LinearLayout.LayoutParams(-1, dimensionPixelSize)
                layoutParams.setMargins(30, 0, 30, 0)
                layoutParams
            }
            binding.slider.layoutParams = layoutParams
            dashboardViewModel.fetchSliderData(this, false)
        }

        // Configured running text wins. Otherwise any text the view already holds is kept visible,
        // and with neither the view is hidden.
        if (!CommonUtils.isEmptyText(sliderRunningText)) {
            scrollingText?.text = sliderRunningText
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        } else if (!CommonUtils.isEmptyText(scrollingText?.text.toString())) {
            scrollingText?.visibility = View.VISIBLE
            scrollingText?.requestFocus()
        } else {
            scrollingText?.visibility = View.GONE
        }

        courseViewModel.fetchCategories()

        // The categories section always starts hidden here. Its click listener is attached either
        // way.
        binding.categoriesLayout.visibility = View.GONE
        binding.categoriesLayout.setOnClickListener(SeeAllClickListener(this, 5))

        initFolderCourses()

        // Tiles are hidden before initTiles runs, so nothing shows until that setup decides
        // otherwise.
        binding.tilesLayout.visibility = View.GONE
        initTiles()

        setSlider()

        // Cached testimonials are shown at once. A fresh fetch runs even when the cache is
        // non-empty.
        if (showTestimonials) {
            if (!CommonUtils.isEmptyList(dashboardViewModel.cachedTestimonials)) {
                setTestimonials(dashboardViewModel.cachedTestimonials)
            }
            dashboardViewModel.getTestimonials(this)
        } else {
            (binding.testimonialsLayout.container as RelativeLayout).visibility = View.GONE
        }

        // The companion field is shared by all instances. It keeps a reference to the fragment
        // that last ran loadData until it is reassigned.
        settingsInterface = BooleanFlagCallback(this, 4)
        if (helplineInHome) {
            binding.helplineLayout.visibility = View.VISIBLE
            binding.helplineNumber.text = "+915550100199"
        }
        else {
            binding.helplineLayout.visibility = View.GONE
        }

        if (!CommonUtils.isEmptyText(infoInHome)) {
            (binding.infoLayout.card as CardView).visibility = View.VISIBLE
            (binding.infoLayout.text as TextView).text = infoInHome
        } else {
            (binding.infoLayout.card as CardView).visibility = View.GONE
        }

        (binding.poweredByLayout.container as LinearLayout).visibility = if (poweredByAppx) View.VISIBLE else View.GONE

        binding.mainTile.visibility = if (mainTileInHome) View.VISIBLE else View.GONE
        ViewStyler.applyTileStyle(binding.mainTile, AppConfig.getMainTileStyle())

        binding.secondaryMainTile.visibility = if (secondaryMainTileInHome) View.VISIBLE else View.GONE
        ViewStyler.applyTileStyle(binding.secondaryMainTile, AppConfig.getSecondaryMainTileStyle())

        (binding.testimonialDisplayLayout.container as LinearLayout).visibility = if (testimonialDisplay) View.VISIBLE else View.GONE
        // When testimonialDisplay is false, oldUi and newUi keep their layout visibility. Their
        // container is already hidden.
        if (testimonialDisplay && showNewTestimonialUi) {
            (binding.testimonialDisplayLayout.oldUi as LinearLayout).visibility = View.GONE
            (binding.testimonialDisplayLayout.newUi as TestimonialUiBinding).root.visibility = View.VISIBLE
        } else if (testimonialDisplay) {
            (binding.testimonialDisplayLayout.oldUi as LinearLayout).visibility = View.VISIBLE
            (binding.testimonialDisplayLayout.newUi as TestimonialUiBinding).root.visibility = View.GONE
        }

        // Each title is read now. A later change to the title text is not seen by its see-all
        // listener.
        setFolderFilterSeeAllClickListener(binding.folderFilterOneSeeAll, folderCoursesFilterOneKey, binding.folderFilterOneTitle.text.toString())

        setFolderFilterSeeAllClickListener(binding.folderFilterTwoSeeAll, folderCoursesFilterTwoKey, binding.folderFilterTwoTitle.text.toString())

        setFolderFilterSeeAllClickListener(binding.folderFilterThreeSeeAll, folderCoursesFilterThreeKey, binding.folderFilterThreeTitle.text.toString())

        binding.secondaryMainTile.setOnClickListener(SeeAllClickListener(this, 6))
        binding.mainTile.setOnClickListener(SeeAllClickListener(this, 7))

        try {
            // The test-series views are looked up only when this is enabled, and otherwise stay
            // null. A failure here is logged and the rest of setup still runs.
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

        if (showNewTestimonialUi) (binding.testimonialDisplayLayout.newUi as TestimonialUiBinding).button.setOnClickListener(SeeAllClickListener(this, 0))

        if (showEmbedInHome) {
            try {
                setEmbedsLayout(view.findViewById(R.id.recommended_videos_layout))
                setEmbedsRecycler(view.findViewById(R.id.recommended_videos_recycler))
                setSeeMoreEmbeds(view.findViewById(R.id.see_more_embeds))

                // When liveClassesViewModel is null, the fetch is skipped silently. The see-more
                // listener is still attached.
                liveClassesViewModel?.fetchNavigationLiveClasses(
                    this,0)

                getSeeMoreEmbeds().setOnClickListener(SeeAllClickListener(this,1))
            } catch (ignored: Exception) {
                ErrorLogger.log()
                ErrorLogger.log()
            }
        }
        if(showQuickLinksInHome){
            try {
                quicklinksRecycler = view.findViewById(R.id.quick_links_recycler)
                quicklinksContainer = view.findViewById(R.id.quick_link_layout)
                // The adapter is created and stored before the quick links are requested. It is
                // attached to the recycler only after the horizontal layout manager is set.
                setHomeQuickLinkAdapter(HomeQuickLinkAdapter(this))
                quickLinkViewModel.getQuickLinksForHomePage(
                    this,0)
                quicklinksRecycler.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
                quicklinksRecycler.setHasFixedSize(true)
                quicklinksRecycler.adapter = getHomeQuickLinkAdapter()

            } catch (e:Exception){
                e.toString()
                ErrorLogger.log()
            }
        }
    }

    /**
     * Runs on every resume, so each enabled section is fetched again each time. The runnable goes
     * to the main looper 500 ms after this call.
     */
    fun loadDataOnResume() {
        setName()
        Handler(Looper.getMainLooper()).postDelayed(ModelRetryRunnable(this, 0), 500L)

        if (appCategoryInHome) {
            // Same pattern as testimonials: show the saved categories first, then always refresh.
            if (!CommonUtils.isEmptyList(dashboardViewModel.savedAppCategoryModel)) {
                setUserAppCategories(dashboardViewModel.savedAppCategoryModel)
            }
            dashboardViewModel.getAppCategories(this)

        } else {
            binding.appCategoryLayout.visibility = View.GONE
        }

        // When enabled, visibility is left to the fetch result. Only the disabled case hides the
        // layout here.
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

        (binding.unPurchasedCoursesLayout.container as LinearLayout).visibility = if (showUnPurchasedCourses) View.VISIBLE else View.GONE
        // Container visibility is reapplied and the slider rebuilt on every resume.
        if (showUnPurchasedCourses) {
            setUnPurchasedCoursesSlider()
        }
    }

}
