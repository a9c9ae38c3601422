package com.tornevo.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.presenter.view.BillingView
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
import app.presenter.view.TestSeriesView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestTitleView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import app.ui.binding.FragmentMainHomeBinding
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.SuperTestActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.DisplayUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.google.gson.Gson
import config.AppConfig
import oa.g_2
import java.util.ArrayList

/**
 * Implements many view and listener interfaces so the fragment itself can be passed as the
 * callback to view models and adapters, as in getTestPassSubscription(this) and the adapter
 * constructors.
 */
class MainHomeFragment : CustomFragment(),
    CategoryDialogView, SliderView3, FeaturedFolderView, NewFolderCourseListener, CourseDetailListener,
    FeedView, CourseItemListener, FolderItemListener, CourseView, FeaturedCoursesView, FolderCourseClickListener, TestimonialView, FolderCourseView,
    TestPassView, LiveClassListener, LiveVideosView, TestSeriesView, TestTitleView, TestSeriesSubjectListView, BillingView, CourseSelectionListener,
    ListLoadingView, CouponView, CounsellingView, UserCategoryView, OnFolderClickListener {

    private lateinit var testPassViewModel: TestPassViewModel
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var courseViewModel : CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var binding : FragmentMainHomeBinding
    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var settingViewModel: SettingViewModel

    private val featuredFolderCoursesInHome =
        AppConfig.isFeaturedFolderCoursesInHome()
    private val featuredNormalCoursesInHome =
        AppConfig.isFeaturedNormalCoursesInHome()
    /**
     * Always true, so in refreshFeaturedCourses only featuredFolderCoursesInHome decides whether
     * featured folder courses load.
     */
    private val mainFeaturedFolderCoursesInHome :Boolean = true
    private val horizontalFeaturedFolderCourseOldUi =
        AppConfig.isHorizontalFeaturedFolderCourseOldUi()

    private val folderCoursesFilterFourKey = AppConfig.getFolderCoursesFilterFourKey()
    private val mainTileFilterKey = AppConfig.getMainTileFilterKey()
    private val newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()
    private val secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
    private val testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()

    /**
     * Must be assigned before any click handler runs, since several of them read it for intents
     * and strings.
     */
    private lateinit var activity : Activity
    /**
     * Stays null until initTiles reads TILES_CONFIG; it is also null when that preference is
     * missing.
     */
    private var tilesModel: TilesModel? = null

    /**
     * Picks a deep link form by the installed version of the checked package. If that package is
     * absent, it falls back to the plain URL, and the !! throws when FACEBOOK_URL is null.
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
     * Stored tiles are used only when the config exists, isActive is exactly 1 and the list is
     * non-empty; anything else falls back to setGradleTiles.
     */
    private fun initTiles() {
        tilesModel = Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)

        if(tilesModel != null && tilesModel!!.isActive == 1 && !CommonUtils.isListEmpty(tilesModel!!.tiles)){
            val isTestPassSubscribed = sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)
            if(isTestPassSubscribed){
                setTiles(tilesModel!!)
            }else{
                // For users without a subscription, TEST_PASS tiles are removed before display
                // when the flag is on. The list is changed in place, so tilesModel keeps the
                // reduced list.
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

        // The subscription is fetched only when the flag is set, no subscription list is cached
        // yet and a fetch is allowed. An empty cached list therefore triggers a new request.
        if(testPassTileAfterPurchase &&
            CommonUtils.isTextEmpty(sharedPreferences.getString("TESTPASS_SUBSCRIPTION_LIST", ""))
            && CommonUtils.isSubscriptionFetchAllowed()){
            testPassViewModel.getTestPassSubscription(this)
        }

    }

    private fun List<Tile>.hasTestPassTile(): Boolean {
        return any { it.type == "TEST_PASS" }
    }

    /**
     * tileItems must already be set. It is saved as JSON under HOME_TILES before the adapter is
     * built, in a two-column grid with zero spacing.
     */
    private fun initTilesAdapter() {
        binding.tilesRecycler.layoutManager = GridLayoutManager(context, 2)
        binding.tilesRecycler.addItemDecoration(GridSpacingItemDecoration(2, DisplayUtils.dpToPx(context, 0)))
        binding.tilesRecycler.setHasFixedSize(true)
        val editor = sharedPreferences.edit()
        editor.putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        val tilesAdapter = HomeTilesAdapter(context, tileItems, this)
        binding.tilesRecycler.adapter = tilesAdapter
    }

    /**
     * Reuses the main tile's own click handling so both entry points open the same screen.
     */
    private fun onFirstTileClick() {
        (binding.mainTile.container as LinearLayout).callOnClick()
    }

    /**
     * Branches are checked in order and the first match wins. Config flags count only when they
     * equal "1" exactly.
     */
    private fun onSecondaryTileClick() {
        val context = requireContext()
        val c: Class<*>?
        if(AppConfig.isConfigurationAvailable() &&
            !CommonUtils.isTextEmpty(AppConfig.getConfiguration().basic.getOPEN_SUPER_TEST()) &&
            "1" == AppConfig.getConfiguration().basic.getOPEN_SUPER_TEST()){
            val intent = Intent(activity, SuperTestActivity::class.java)
            intent.putExtra("title", activity.getString(2132018645))
            startActivity(intent)
        }else if(AppConfig.isConfigurationAvailable() &&
            !CommonUtils.isTextEmpty(AppConfig.getConfiguration().basic.getOPEN_SHORTS_FROM_SECONDRY_TILE()) &&
            "1" == AppConfig.getConfiguration().basic.getOPEN_SHORTS_FROM_SECONDRY_TILE()){
            startActivity(Intent(context, ShortsActivity::class.java))
        }else if(AppConfig.isConfigurationAvailable() &&
            !CommonUtils.isTextEmpty(AppConfig.getConfiguration().basic.getOPEN_FEEDS_FROM_SECONDARY_MAIN_TILE()) &&
            "1" == AppConfig.getConfiguration().basic.getOPEN_FEEDS_FROM_SECONDARY_MAIN_TILE()){
            startActivity(Intent(context, FeedActivity::class.java))
        }else if(AppConfig.isLiveClassInSecondaryTile()){
            val intent = Intent(activity, NavigationLiveClassActivity::class.java)
            intent.putExtra("title", activity.getString(2132017561))
            startActivity(intent)
        }else {
            // When this check passes, the secondary filter key is stored before the activity
            // starts.
            if (g_2.w( AppConfig.getSecondaryMainTileActivity(), "Folder", false)) {
                sharedPreferences.edit()
                    .putString("NEW_COURSE_FILTER", secondaryMainTileFilterKey).apply()
            }

            // The activity to open is named by the app configuration
            c = Class.forName("com.tornevo.core.activity." + AppConfig.getSecondaryMainTileActivity())
            val intent = Intent(context, c)
            intent.putExtra("title", CommonUtils.getStringResource(2132018526))
            startActivity(intent)
        }
    }

    private fun onLiveClassClick() {
        val intent = Intent(activity, NavigationLiveClassActivity::class.java)
        intent.putExtra("title", activity.getString(2132017561))
        startActivity(intent)
    }

    private fun onBlogTileClick() {
        val context = requireContext()
        val c: Class<*>?
        if(AppConfig.isBlogInMainTile()){
            val intent = Intent(activity, BlogActivity::class.java)
            intent.putExtra("title", activity.getString(2132017297))
            startActivity(intent)
        }else if(AppConfig.isShortsInMainTile()){
            startActivity(Intent(context, ShortsActivity::class.java))
        }else if(AppConfig.isConfigurationAvailable() &&
            !CommonUtils.isTextEmpty(AppConfig.getConfiguration().basic.getOPEN_FEEDS_FROM_MAIN_TILE()) &&
            "1" == AppConfig.getConfiguration().basic.getOPEN_FEEDS_FROM_MAIN_TILE()){
            startActivity(Intent(context, FeedActivity::class.java))
        }else if(AppConfig.isCounsellingInMainTile()){
            startActivity(Intent(context, CounsellingActivity::class.java))
        }else if(AppConfig.isConfigurationAvailable() &&
            !CommonUtils.isTextEmpty(AppConfig.getConfiguration().basic.getOPEN_QUIZ_SERIES_FROM_MAIN_TILE()) &&
            "1" == AppConfig.getConfiguration().basic.getOPEN_QUIZ_SERIES_FROM_MAIN_TILE()){
            startActivity(Intent(context, QuizTestSeriesActivity::class.java))
        }else {
            // When this check passes, the main filter key is stored before the activity starts.
            if (g_2.w( AppConfig.getMainTileActivity(), "Folder", false)) {
                sharedPreferences.edit()
                    .putString("NEW_COURSE_FILTER", mainTileFilterKey).apply()
            }
            // The activity to open is named by the app configuration
            c = Class.forName("com.tornevo.core.activity." + AppConfig.getMainTileActivity())
            val intent = Intent(context, c)
            intent.putExtra("title", CommonUtils.getStringResource(2132017960))
            startActivity(intent)
        }
    }

    /**
     * The guide appears once the content's visible top is at or above 1300 px on screen. The
     * GUIDE_SHOWN flag stops it from repeating on later scroll events.
     */
    private fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val scrollBounds = Rect()
        binding.scrollView.getChildAt(0).getGlobalVisibleRect(scrollBounds)
        if (scrollBounds.top <= 1300) {
            if(sharedPreferences.getBoolean("GUIDE_SHOWN", false)) return
            showGuide()
        }
    }

    private fun onTestimonialClick() {
        startActivity(Intent(context, TestimonialActivity::class.java))
    }

    /**
     * A cached non-empty list is shown at once, and then a fresh request is made with this
     * fragment as the callback. With an empty cache, nothing shows until the request returns.
     */
    private fun refreshFeaturedCourses() {
        if (mainFeaturedFolderCoursesInHome && featuredFolderCoursesInHome) {
            if (!CommonUtils.isListEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                setFeaturedFolderCourses(folderCourseViewModel.getFeaturedFolderCourses())
            }
            folderCourseViewModel.getFeaturedFolderCourses(this)
        }
        if (featuredNormalCoursesInHome) {
            if (!CommonUtils.isListEmpty(courseViewModel.getFeaturedNormalCourses())) {
                val featuredNormalCourses: List<CourseModel> = courseViewModel.getFeaturedNormalCourses()
                setFeaturedNormalCourses(featuredNormalCourses)
            }
            courseViewModel.getFeaturedNormalCourses(this)
        }
    }

    /**
     * The filter key must be saved before launch. The title comes from the header text currently
     * on screen.
     */
    private fun onFolderFilterFourSeeAllClick() {
        sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderCoursesFilterFourKey).apply()
        val intent = Intent(context, FolderCoursesActivity::class.java)
        intent.putExtra("title", CommonUtils.formatTitle(getFolderFilterFourTitle().text.toString()))
        startActivity(intent)
    }

    /**
     * Both adapters are always created; the new UI flag only decides which one is attached. In the
     * old UI, the orientation depends on horizontalFeaturedFolderCourseOldUi.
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
     * Only "en" and "hi" are swapped; any other value is left unchanged. The activity is then
     * finished and restarted with its original intent so the screen reloads.
     */
    private fun onLanguageToggleClick() {
        if("en" == settingViewModel.language) {
            settingViewModel.language = "hi"
        }else if("hi" == settingViewModel.language){
            settingViewModel.language = "en"
        }
        var intent = (context as Activity).intent
        requireActivity().finish()
        requireActivity().startActivity(intent)
    }

}
