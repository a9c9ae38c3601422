package com.tornevo.core.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.presenter.view.BillingView
import app.presenter.view.CategoryDialogView
import app.presenter.view.CounsellingView
import app.presenter.view.CouponView
import app.presenter.view.CourseView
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
import config.AppConfig
import com.tornevo.core.R
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.BookMarkTestActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.MainActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.TestimonialActivity
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.HomeItemClickListener
import com.tornevo.core.adapter.HomeTilesAdapter
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.tornevo.core.utils.ViewUtils
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.google.gson.Gson

/**
 * The click and scroll handlers live in the companion object and take the fragment explicitly, so
 * they reach its private fields without capturing it.
 */
class NewUIHomeFragment : CustomFragment(), CategoryDialogView, SliderView3, NewFolderCourseListener,
    CourseDetailListener,
    FeaturedFolderView, CouponView, CounsellingView, FeedView, CourseItemListener,
    FolderItemListener, FeaturedCoursesView, CourseView, TestimonialView, FolderCourseClickListener,
    UserCategoryView, FolderCourseView, TestPassView, LiveClassListener, LiveVideosView, OnFolderClickListener,
    FolderViewCallback, BillingView, TestSeriesView, TestSeriesSubjectListView, QuizView, HomeItemClickListener {

    private lateinit var binding: HomeScreenBinding2
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    private var tilesModel: TilesModel? = null
    private lateinit var testPassViewModel: TestPassViewModel
    private lateinit var tileItems: ArrayList<GridModel>

    /**
     * These settings are read once when the fragment is constructed, so later AppConfig changes
     * apply only to a new instance.
     */
    private var horizontalFeaturedFolderCourseOldUi = AppConfig.getHorizontalFeaturedFolderCourseOldUi()

    private var folderCoursesFilterOneKey = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterTwoKey = AppConfig.getFolderCoursesFilterTwoKey()
    private var mainTileFilterKey = AppConfig.getMainTileFilterKey()
    private var secondaryMainTileFilterKey = AppConfig.getSecondaryMainTileFilterKey()
    private var testPassTileAfterPurchase = AppConfig.isTestPassTileAfterPurchase()
    private var newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()

    // Opens the page in the Facebook app when installed, otherwise falls back to the web URL
    private fun getFacebookPageURL(context: Context): String {
        return try {
            val packageManager: PackageManager = context.packageManager
            val versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
            // Installed versions at or above this code get the facewebmodal URI, and older ones
            // get the page-id URI.
            if (versionCode >= 3002850) {
                "fb://facewebmodal/f?href=${MainActivity.FACEBOOK_URL}"
            } else {
                "fb://page/${MainActivity.FACEBOOK_PAGE_ID}"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package throws NameNotFoundException, which selects the plain web URL.
            MainActivity.FACEBOOK_URL
        }
    }

    private fun hasTestPassTile(tempList: List<Tile>): Boolean {
        for (tile in tempList) {
            // The constant is placed first so that a tile with a null type compares false instead
            // of throwing. An empty list returns false.
            if ("TEST_PASS" == tile.type) {
                return true
            }
        }
        return false
    }

    private lateinit var activity: Activity

    private fun initFolderCourses() {

        // Both adapters are always built, even though only one is attached to recyclerSecondary.
        folderNewCourseAdapter = FolderNewCourseAdapter(activity, this, true, this, this)
        folderCourseAdapter = FolderCourseAdapter(this, true, true, false, this)
        // The new-UI flag takes precedence, so the horizontal old-UI flag only matters when it is
        // off.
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

    private fun initTiles() {

        val dashboardTilesString: String? = tilesSharedPreferences.getString("TILES_CONFIG", null)
        // Gson returns null for a null string, so a missing TILES_CONFIG ends in setGradleTiles()
        // through the elvis branch.
        tilesModel = Gson().fromJson<TilesModel>(dashboardTilesString, TilesModel::class.java)
        tilesModel?.let {
            // Remote tiles are used only when isActive is exactly 1 and the list has at least one
            // tile; any other case falls back to the built-in tiles.
            if (it.isActive == 1 && !CommonUtils.isListEmpty(it.tiles)) {
                // Subscribed users keep every tile, including TEST_PASS.
                if (sharedPreferences.getBoolean("TESTPASS_SUBSCRIPTION", false)) {
                    setTiles(it)
                }
                else {

                   if (testPassTileAfterPurchase) {
                       // Hide the test pass tile until a test pass has been purchased
                       tilesModel?.run { (tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                       // This is the same instance as `it`, already checked non-null above, so
                       // `!!` cannot throw at this point.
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
        // This runs whichever tile source was chosen. It fetches subscriptions only when none are
        // cached, so testPassViewModel must be initialised before initTiles().
        if (testPassTileAfterPurchase && CommonUtils.isEmpty(sharedPreferences.getString("TESTPASS_SUBSCRIPTION_LIST", "")) && AppConfig.isTestPassSubscriptionEnabled() && CommonUtils.isUserLoggedIn()) {
            testPassViewModel.getTestPassSubscription(this)
        }
    }

    private fun initTilesAdapter() {

        binding.recyclerNinth.layoutManager = GridLayoutManager(context, 2)

        binding.recyclerNinth.addItemDecoration(
            GridSpacingItemDecoration(2, ViewUtils.getSpacing(context, 0))
        )
        binding.recyclerNinth.setHasFixedSize(true)
        // tileItems must already be initialised, because it is saved under HOME_TILES before the
        // adapter is attached.
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        binding.recyclerNinth.adapter =
            HomeTilesAdapter(context, tileItems, this)

    }

    companion object {

        private fun onCheckModelClick(fragment: NewUIHomeFragment, view: View) {

            fragment.checkModel(view)

        }

        private fun onCheckModelResumeClick(fragment: NewUIHomeFragment) {
            fragment.checkModelOnResume();
        }

        // Switches between English and Hindi and restarts the activity
        private fun onLanguageClick(fragment: NewUIHomeFragment, view: View) {
            // Values other than "en" or "hi" are left unchanged, but the activity still restarts.
            if ("en" == fragment.settingViewModel.language) {
                fragment.settingViewModel.language = "hi"
            } else if ("hi" == fragment.settingViewModel.language) {
                fragment.settingViewModel.language = "en"
            }

            // The cast requires an attached fragment, because a null context cannot be cast to
            // Activity. The intent is read before finish() so the same screen can be relaunched.
            val activity = fragment.context as Activity
            val intent = activity.intent
            fragment.requireActivity().finish()
            fragment.requireActivity().startActivity(intent)
        }

        private fun onFolderFilterOneClick(fragment: NewUIHomeFragment, view: View) {
            // The filter key is stored before the launch, so the value is already in preferences
            // when the new screen starts.
            fragment.sharedPreferences.edit()
                .putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterOneKey).apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", CommonUtils.formatTitle(fragment.binding.titleSecond.text.toString()))
            fragment.startActivity(intent)
        }

        private fun onFolderFilterTwoClick(fragment: NewUIHomeFragment, view: View) {
            fragment.sharedPreferences.edit()
                .putString("NEW_COURSE_FILTER", fragment.folderCoursesFilterTwoKey).apply()
            val intent = Intent(fragment.context, FolderCoursesActivity::class.java)
            intent.putExtra("title", CommonUtils.formatTitle(fragment.binding.titleThird.text.toString()))
            fragment.startActivity(intent)
        }

        private fun onSecondaryTileClick(fragment: NewUIHomeFragment, view: View) {
            val context = fragment.requireContext()
            if (AppConfig.isNavigationLiveClassEnabled()) {
                // This resolves to the private lateinit `activity` field rather than
                // getActivity(), so it must be assigned before any click arrives.
                val activity = fragment.activity
                val intent = Intent(activity, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", activity.getString(R.string.live_classes))
                fragment.startActivity(intent)
            } else {
                // The match is case-sensitive, and only targets whose name contains "Folder" get a
                // filter key written.
                if (AppConfig.getTileActivityName().contains("Folder", false)) {
                    fragment.sharedPreferences.edit()
                        .putString("NEW_COURSE_FILTER", fragment.secondaryMainTileFilterKey)
                        .apply()
                }
                // The target activity is configured by its simple class name
                val activityName = Class.forName(
                    "com.tornevo.core.activity." + AppConfig.getTileActivityName()
                )
                val intent = Intent(context, activityName)
                intent.putExtra("title", CommonUtils.getStringById(R.string.my_courses))
                fragment.startActivity(intent)
            }
        }

        private fun onMainTileClick(fragment: NewUIHomeFragment, view: View) {
            val context = fragment.requireContext()
            // The first enabled option wins, in this order: blog, shorts, saved tests, then the
            // configured activity.
            if (AppConfig.isBlogEnabled()) {
                val activity = fragment.activity
                val intent = Intent(activity, BlogActivity::class.java)
                intent.putExtra("title", activity.getString(2132017297))
                fragment.startActivity(intent)
            } else if (AppConfig.isShortsEnabled()) {
                fragment.startActivity(Intent(context, ShortsActivity::class.java))
            } else if (AppConfig.hasConfiguration()
                && !CommonUtils.isEmpty(AppConfig.getConfiguration().basic.getOPEN_SAVED_TEST_FROM_MAIN_TILE())
                && "1" == AppConfig.getConfiguration().basic.getOPEN_SAVED_TEST_FROM_MAIN_TILE()
            ) {
                fragment.startActivity(Intent(context, BookMarkTestActivity::class.java))
            } else {
                if (AppConfig.getMainTileActivityName().contains("Folder", false)) {
                    fragment.sharedPreferences.edit()
                        .putString("NEW_COURSE_FILTER", fragment.mainTileFilterKey)
                        .apply()
                }
                // The target activity is configured by its simple class name
                val activityName = Class.forName(
                    "com.tornevo.core.activity." + AppConfig.getMainTileActivityName()
                )
                val intent = Intent(context, activityName)
                intent.putExtra("title", CommonUtils.getStringById(2132017960))
                fragment.startActivity(intent)
            }
        }

        private fun onTestimonialClick(fragment: NewUIHomeFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, TestimonialActivity::class.java))
        }

        private fun onTileLayoutClick(fragment: NewUIHomeFragment, view: View) {
            (fragment.binding.dataHolder.container as LinearLayout).callOnClick()
        }

        private fun onEbookClick(fragment: NewUIHomeFragment, v: View?) {
            // commit() writes synchronously, so both selections are cleared before
            // StudyMaterialActivity starts.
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
            // This requires recyclerSixth to have at least one laid-out child, because
            // getChildAt(0) returns null otherwise.
            fragment.binding.recyclerSixth.getChildAt(0).getGlobalVisibleRect(scrollBounds)
            // Both checks run on every scroll event until GUIDE_SHOWN is stored as true. The bound
            // is compared in window pixels, so smaller values mean higher on screen.
            if (scrollBounds.top <= 1300 && !fragment.sharedPreferences.getBoolean(
                    "GUIDE_SHOWN", false
                )
            ) {
                fragment.showGuide()
            }
        }

        private fun onLiveClassClick(fragment: NewUIHomeFragment, view: View) {
            // Inside run, `this` is the Activity, which supplies both the Intent context and
            // getString().
            fragment.activity.run {
                fragment.startActivity(
                    Intent(this, NavigationLiveClassActivity::class.java)
                        .putExtra("title", getString(R.string.live_classes))
                )
            }
        }
    }
}
