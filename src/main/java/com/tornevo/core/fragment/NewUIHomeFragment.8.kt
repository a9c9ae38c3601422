package com.tornevo.core.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.tornevo.core.R
import com.tornevo.core.activity.PreferenceUtils
import com.tornevo.core.adapter.CourseAdapterListener
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.model.ConfigurationModel
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import config.AppConfig
import config.ContentType
import app.ui.binding.HomeScreenBinding2
import databinding.TestimonialUiBinding
import helpers.ItemListHolder
import imageloader.ImageHelper
import logging.ErrorLogger
import settings.SettingsCallback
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
 * Home screen fragment that acts as the view and listener for many presenters, so results and
 * clicks from those sources land back here.
 */
class NewUIHomeFragment : CustomFragment(),
        CategoryDialogView,
        SliderView3,
        NewFolderCourseListener,
        CourseDetailListener,
        FeaturedFolderView,
        CouponView,
        CounsellingView,
        FeedView,
        CourseItemListener,
        FolderItemListener,
        FeaturedCoursesView,
        CourseView,
        TestimonialView,
        FolderCourseClickListener, UserCategoryView,
        FolderCourseView,
        TestPassView,
        LiveClassListener, LiveVideosView,
        OnFolderClickListener,
        TestTitleView,
        BillingView,
        TestSeriesView,
        TestSeriesSubjectListView,
        QuizView,
        CourseAdapterListener {
    /**
     * Every AppConfig flag is read once when the fragment is constructed. A config change takes
     * effect only in a new instance.
     */
    private var helplineInHome: Boolean = AppConfig.helplineInHome()

    /**
     * Builds the home sections from the config flags. Each disabled section is hidden rather than
     * removed, so the layout stays the same.
     */
    fun loadData(model: ConfigurationModel, view: View) {
        // The scrolling text view may be missing from this layout. Any lookup failure is swallowed
        // and leaves scrollingText null, so every later use goes through ?.
        try {
            this.scrollingText = view.findViewById(R.id.scrolling_text)
        } catch (exception: Exception) {
        }

        if (this.showSocialsInHome) {
            // socialLinks is assigned only on this branch. Reading it when showSocialsInHome is
            // false throws UninitializedPropertyAccessException.
            this.socialLinks = this.dashboardViewModel.getSocialLinks()
            if (!CommonUtils.isEmptyList(this.socialLinks)) {
                this.socialContacts()
            } else {
                // With no links from the view model, contacts fall back to the build-time values.
                this.socialContactsFromGradle()
            }
        } else {
            this.binding.headerHolder.rootLayout.setVisibility(View.GONE)
        }

        if (this.hideSlider) {
            this.binding.sectionEleven.setVisibility(View.GONE)
        } else {
            // On a tablet the banner height scales with the screen, e.g. a 1600 px width gives 480
            // px. Phones use the fixed banner_height dimension.
            if (CommonUtils.isTablet(this.context)) {
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (CommonUtils.getScreenWidth() * 0.3).toInt()
                )
                // Margins are raw pixels, not dp.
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
            // Slider data is fetched only when the slider is shown.
            this.dashboardViewModel.fetchSliderData(this, false)
        }

        // Configured running text wins. Otherwise the view keeps any text it already has, and it
        // is hidden only when empty.
        if (!CommonUtils.isEmptyString(this.sliderRunningText)) {
            this.scrollingText?.setText(this.sliderRunningText)
            this.scrollingText?.setVisibility(View.VISIBLE)
            this.scrollingText?.requestFocus()
        } else {
            if (!CommonUtils.isEmptyString(this.scrollingText?.getText().toString())) {
                this.scrollingText?.setVisibility(View.VISIBLE)
                this.scrollingText?.requestFocus()
            } else {
                this.scrollingText?.setVisibility(View.GONE)
            }
        }

        this.courseViewModel.fetchCategories()

        this.binding.overlayLayout.setVisibility(View.GONE)

        this.binding.overlayLayout.setOnClickListener(HomeClickListener(this, 22))

        this.initFolderCourses()

        this.binding.frameOverlay.setVisibility(View.GONE)

        this.initTiles()

        this.setSlider()

        if (this.showTestimonials) {
            // Cached testimonials are drawn first so the section isn't blank, then a fresh request
            // replaces them.
            if (!CommonUtils.isEmptyList(this.dashboardViewModel.getCachedTestimonials())) this.setTestimonials(
                this.dashboardViewModel.getCachedTestimonials()
            )
            this.dashboardViewModel.getTestimonials(this)
        } else (this.binding.hostView.content as RelativeLayout).visibility = View.GONE

        // Stored in the companion object, so it is shared by all instances and outlives this
        // fragment.
        settingsInterface =
            SettingsCallback(6)

        if (this.helplineInHome) {
            this.binding.sectionSix.setVisibility(View.VISIBLE)
            this.binding.titleFourth.setText("+910000000000")
        } else this.binding.sectionSix.setVisibility(View.GONE)

        if (!CommonUtils.isEmptyString(this.infoInHome)) {
            (this.binding.menuBar.card as CardView).setVisibility(View.VISIBLE)
            (this.binding.menuBar.text as TextView).setText(this.infoInHome)
        } else (this.binding.menuBar.card as CardView).setVisibility(View.GONE)

        (this.binding.appBarLayout.content as LinearLayout)
            .setVisibility(if (this.poweredByAppx) View.VISIBLE else View.GONE)

        this.binding.cardFooter.setVisibility(if (this.mainTileInHome) View.VISIBLE else View.GONE)
        ImageHelper.loadImage(this.binding.cardFooter, AppConfig.footerLink())

        this.binding.cardTwelve.setVisibility(if (this.secondaryMainTileInHome) View.VISIBLE else View.GONE)
        ImageHelper.loadImage(
            this.binding.cardTwelve,
            AppConfig.secondaryBottomLeftBarBackgroundLink()
        )

        (this.binding.dataHolder.container as LinearLayout)
            .setVisibility(if (this.testimonialDisplay) View.VISIBLE else View.GONE)

        // When testimonialDisplay is false, neither layout is toggled. The container was already
        // set to GONE above.
        if (this.testimonialDisplay && this.showNewTestimonialUi) {
            (this.binding.dataHolder.oldTestimonialLayout as LinearLayout).visibility = View.GONE
            (this.binding.dataHolder.newTestimonialUi as TestimonialUiBinding).rootLayout.visibility = View.VISIBLE
        } else if (this.testimonialDisplay) {
            (this.binding.dataHolder.oldTestimonialLayout as LinearLayout).visibility = View.VISIBLE
            (this.binding.dataHolder.newTestimonialUi as TestimonialUiBinding).rootLayout.visibility = View.GONE
        }

        this.binding.titleFifth.setOnClickListener(HomeClickListener(this, 23))
        this.binding.titleSixth.setOnClickListener(HomeClickListener(this, 24))

        this.binding.cardTwelve.setOnClickListener(HomeClickListener(this, 25))
        this.binding.cardFooter.setOnClickListener(HomeClickListener(this, 26))

        (this.binding.dataHolder.container as LinearLayout)
            .setOnClickListener(HomeClickListener(this, 27))

        (this.binding.dataHolder.actionButton as Button).setOnClickListener(HomeClickListener(this, 0))

        this.binding.cardQuaternary.setOnClickListener(HomeClickListener(this, 1))
        if (this.showEmbedInHome) {
            try {
                this.embedsLayout = view.findViewById(R.id.embedsLayout)
                this.embedsRecycler = view.findViewById(R.id.embedsRecycler)
                this.seeMoreEmbeds = view.findViewById(R.id.seeMoreEmbeds)
                // With no live class view model, nothing is fetched, but the see-more click is
                // still wired.
                if (this.liveClassesViewModel != null) this.liveClassesViewModel!!.fetchNavigationLiveClasses(
                    this,
                    0
                )
                this.seeMoreEmbeds.setOnClickListener(HomeClickListener(this, 2))
            } catch (exception: Exception) {
                ErrorLogger.logError()
                ErrorLogger.logError()
            }
        }
    }

    /**
     * Runs on every resume. It clears course filter and study pass choices and resets the test
     * pass flow, so a stale selection never carries back into home.
     */
    fun loadDataOnResume() {
        PreferenceUtils.remove(this.sharedPreferences, "NEW_COURSE_FILTER")
        PreferenceUtils.remove(this.sharedPreferences, "SELECTED_STUDYPASS")
        androidx.appcompat.app.G_2.x(this.sharedPreferences, "TEST_PASS_FLOW_ON", false)

        this.setName()

        // Posted to the main thread after 500 ms rather than run now.
        Handler(Looper.getMainLooper()).postDelayed(HomeDelayedRunnable(this, 0), 500L)

        if (this.appCategoryInHome) {
            // Saved categories are shown immediately, then refreshed from the server.
            if (!CommonUtils.isEmptyList(this.dashboardViewModel.getSavedAppCategoryModel())) {
                this.setUserAppCategories(this.dashboardViewModel.getSavedAppCategoryModel())
            }
            this.dashboardViewModel.getAppCategories(this)
        } else this.binding.rootLayout.setVisibility(View.GONE)

        if (this.folderFilterOneInHome) {
            // Each folder filter row starts at 0. A disabled filter hides its section instead of
            // fetching.
            this.folderCourseViewModel.getFolderFilterOneCourses(this, 0)
        } else this.binding.sectionThree.setVisibility(View.GONE)

        if (this.folderFilterTwoInHome) {
            this.folderCourseViewModel.getFolderFilterTwoCourses(this, 0)
        } else this.binding.sectionFive.setVisibility(View.GONE)

        if (this.folderFilterThreeInHome) {
            this.folderCourseViewModel.getFolderFilterThreeCourses(this, 0)
        } else this.binding.sectionFour.setVisibility(View.GONE)

        (this.binding.statusHolder.unPurchasedContent as LinearLayout)
            .setVisibility(if (this.showUnPurchasedCourses) View.VISIBLE else View.GONE)
        if (this.showUnPurchasedCourses) this.setUnPurchasedCoursesSlider()
    }

    /**
     * Shows the test series item list, loads its subjects, and for an unpaid series also posts a
     * demo lead.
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
        // testSeriesIsPaid is lateinit and set only here, so reading it before this method runs
        // throws.
        this.testSeriesIsPaid = type
        ItemListHolder(
            this.requireContext(),
            16
        ).show(
            this.testSeriesIsPaid,
            ContentType.TestSeries,
            this.testSeriesViewModel.getSelectedTestSeries().id
        )
        this.dismissPleaseWaitDialog()
        this.testSeriesViewModel.fetchTestSeriesSubject(
            this,
            this.testSeriesViewModel.getSelectedTestSeries().id
        )
        // A demo lead is posted only when the derived flag is "0".
        if (this.testSeriesIsPaid == "0") this.dashboardViewModel.postDemoLeads(
            this.testSeriesViewModel.getSelectedTestSeries().id,
            "3",
            "2"
        )
    }

    companion object {
        private var settingsInterface: SettingsInterface? = null
    }

    private lateinit var binding: HomeScreenBinding2

    private lateinit var courseViewModel: CourseViewModel

    private lateinit var folderCourseViewModel: FolderCourseViewModel

    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private var scrollingText: TextView? = null

    private lateinit var socialLinks: List<SocialLinksModel>

    private lateinit var testSeriesIsPaid: String
    private lateinit var testSeriesViewModel: TestSeriesViewModel

    private var showTestimonials: Boolean = AppConfig.showTestimonials()
    private var hideSlider: Boolean = AppConfig.hideSlider()
    private var infoInHome: String? = AppConfig.infoInHome()
    private var poweredByAppx: Boolean = AppConfig.poweredByAppx()

    private var showSocialsInHome: Boolean = AppConfig.showSocialsInHome()
    private var testimonialDisplay: Boolean = AppConfig.testimonialDisplay()
    private var showNewTestimonialUi: Boolean = AppConfig.showNewTestimonialUi()
    private var appCategoryInHome: Boolean = AppConfig.appCategoryInHome()
    private var showEmbedInHome: Boolean = AppConfig.showEmbedInHome()

    private var showUnPurchasedCourses: Boolean = AppConfig.showUnPurchasedCourses()
    private var folderFilterOneInHome: Boolean = AppConfig.folderFilterOneInHome()
    private var folderFilterThreeInHome: Boolean = AppConfig.folderFilterThreeInHome()
    private var folderFilterTwoInHome: Boolean = AppConfig.folderFilterTwoInHome()
    private var mainTileInHome: Boolean = AppConfig.mainTileInHome()
    private var secondaryMainTileInHome: Boolean = AppConfig.secondaryMainTileInHome()
    private val sliderRunningText: String? = AppConfig.sliderRunningText()
}
