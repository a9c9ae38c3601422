// AppConfig: the app's settings, from the server's configuration where present, else from res/raw/app_settings.json.
package com.tornevo.core.config

import android.content.Context
import com.google.gson.Gson
import com.tornevo.core.R
import com.tornevo.core.model.ConfigurationModel

/**
 * The app's settings. Each one is read from the server's configuration (set by
 * setConfiguration) when that carries it, and otherwise from the settings file shipped with the
 * app, res/raw/app_settings.json, which has the same shape. Flags are on when their value is "1".
 */
object AppConfig {

    private lateinit var context: Context
    private lateinit var settings: ConfigurationModel
    private var configuration: ConfigurationModel? = null

    /** Keeps the application context and loads the settings file, the first time only. */
    fun init(context: Context) {
        this.context = context.applicationContext
        if (!::settings.isInitialized) {
            settings = context.resources.openRawResource(R.raw.app_settings).reader().use {
                Gson().fromJson(it, ConfigurationModel::class.java)
            }
        }
    }

    /**
     * Takes the server's configuration (null: none). Its tile configuration, when it has one, is
     * stored as JSON under TILES_CONFIG in tiles_prefs, where the home screen reads it.
     */
    fun setConfiguration(model: ConfigurationModel?) {
        configuration = model
        model?.tiles?.let {
            context.getSharedPreferences("tiles_prefs", Context.MODE_PRIVATE).edit()
                .putString("TILES_CONFIG", Gson().toJson(it)).apply()
        }
    }

    /** Whether the server's configuration has arrived. */
    fun hasConfiguration(): Boolean = configuration != null

    /** The server's configuration, or the settings file's before it arrives. */
    fun getConfiguration(): ConfigurationModel = configuration ?: settings

    /** The server's value where it has one, else the settings file's. */
    private fun value(field: (ConfigurationModel.Basic) -> String?): String? =
        configuration?.basic?.let(field) ?: settings.basic?.let(field)

    private fun flag(field: (ConfigurationModel.Basic) -> String?): Boolean = "1" == value(field)

    // Home sections
    fun isCardTypeSlider() = flag { it.getCARD_TYPE_SLIDER() }
    fun isHideSlider() = flag { it.getHIDE_SLIDER() }
    /** Seconds between slider pages. */
    fun getSliderDelay(): Int = value { it.getSLIDER_DELAY() }?.toIntOrNull() ?: 0
    fun getSliderRunningText(): String? = value { it.getSLIDER_RUNNING_TEXT() }
    fun isShowTestimonials() = flag { it.getSHOW_TESTIMONIALS() }
    fun isTestimonialDisplay() = flag { it.getTESTIMONIAL_DISPLAY() }
    fun isShowNewTestimonialUi() = flag { it.getSHOW_NEW_TESTIMONIAL_UI() }
    fun isHelplineInHome() = flag { it.getHELPLINE_IN_HOME() }
    /** The info card's text; none when empty. */
    fun getInfoInHome(): String? = value { it.getINFO_IN_HOME() }
    fun isPoweredByAppx() = flag { it.getPOWERED_BY_IN_HOME() }
    fun isShowSocialsInHome() = flag { it.getSHOW_SOCIALS_IN_HOME() }
    fun isAppCategoryInHome() = flag { it.getAPP_CATEGORY_IN_HOME() }
    fun isShowEmbedInHome() = flag { it.getSHOW_EMBED_IN_HOME() }
    fun isShowUnPurchasedCourses() = flag { it.getSHOW_UNPURCHASED_COURSES() }
    fun isTestSeriesInHome() = flag { it.getTEST_SERIES_IN_HOME() }
    /** Whether MainActivity shows the new home (NewUIHomeFragment) instead of MainHomeFragment. */
    fun isNewUiInHome() = flag { it.getNEW_UI_IN_HOME() }
    /** Whether the welcome line uses the user's info1 instead of the name. */
    fun isInfo1AsWelcomeTitle() = flag { it.getINFO1_AS_WELCOME_TITLE() }

    // Course lists
    fun isFeaturedFolderCoursesInHome() = flag { it.getFEATURED_FOLDER_COURSES_IN_HOME() }
    fun isFeaturedNormalCoursesInHome() = flag { it.getFEATURED_NORMAL_COURSES_IN_HOME() }
    fun isHorizontalFeaturedFolderCourseOldUi() = flag { it.getHORIZONTAL_FEATURED_FOLDER_COURSE_OLD_UI() }
    fun isHorizontalFolderFilterOneUi() = flag { it.getHORIZONTAL_FOLDER_FILTER_ONE_UI() }
    fun isCategorizedFolderUi() = flag { it.getCATEGORIZED_FOLDER_UI() }
    fun isNewUiInFolderCourses() = flag { it.getNEW_UI_IN_FOLDER_COURSES() }
    fun isCompactFolderCourse() = flag { it.getCOMPACT_FOLDER_COURSE() }
    fun isFolderFilterOneInHome() = flag { it.getFOLDER_FILTER_ONE_IN_HOME() }
    fun isFolderFilterTwoInHome() = flag { it.getFOLDER_FILTER_TWO_IN_HOME() }
    fun isFolderFilterThreeInHome() = flag { it.getFOLDER_FILTER_THREE_IN_HOME() }
    fun isFolderFilterFourInHome() = flag { it.getFOLDER_FILTER_FOUR_IN_HOME() }

    // Folder-filter keys of the course requests, and the folder keys of the folder screens
    fun getFolderCoursesFilterOneKey(): String? = value { it.getFOLDER_COURSES_FILTER_ONE_KEY() }
    fun getFolderCoursesFilterTwoKey(): String? = value { it.getFOLDER_COURSES_FILTER_TWO_KEY() }
    fun getFolderCoursesFilterThreeKey(): String? = value { it.getFOLDER_COURSES_FILTER_THREE_KEY() }
    fun getFolderCoursesFilterFourKey(): String? = value { it.getFOLDER_COURSES_FILTER_FOUR_KEY() }
    fun getFolderCoursesFilterFiveKey(): String? = value { it.getFOLDER_COURSES_FILTER_FIVE_KEY() }
    fun getFolderCoursesFilterSixKey(): String? = value { it.getFOLDER_COURSES_FILTER_SIX_KEY() }
    fun getFolderCoursesFilterSevenKey(): String? = value { it.getFOLDER_COURSES_FILTER_SEVEN_KEY() }
    fun getFolderCoursesFilterEightKey(): String? = value { it.getFOLDER_COURSES_FILTER_EIGHT_KEY() }
    fun getFolderCoursesFilterFolderOneKey(): String? = value { it.getFOLDER_COURSES_FILTER_FOLDER_ONE_KEY() }
    fun getFolderCoursesFilterFolderTwoKey(): String? = value { it.getFOLDER_COURSES_FILTER_FOLDER_TWO_KEY() }
    fun getFolderCoursesFilterFolderThreeKey(): String? = value { it.getFOLDER_COURSES_FILTER_FOLDER_THREE_KEY() }
    fun getFolderCoursesFilterFolderFourKey(): String? = value { it.getFOLDER_COURSES_FILTER_FOLDER_FOUR_KEY() }
    fun getFolderCoursesFilterFolderFiveKey(): String? = value { it.getFOLDER_COURSES_FILTER_FOLDER_FIVE_KEY() }
    fun getFolderCoursesFilterFolderSixKey(): String? = value { it.getFOLDER_COURSES_FILTER_FOLDER_SIX_KEY() }
    fun getFolderCoursesFilterFolderSevenKey(): String? = value { it.getFOLDER_COURSES_FILTER_FOLDER_SEVEN_KEY() }
    fun getFolderCoursesFilterFolderEightKey(): String? = value { it.getFOLDER_COURSES_FILTER_FOLDER_EIGHT_KEY() }

    // Filters of the PAID_COURSES_FILTER_ONE..FOUR tiles
    fun getPaidCoursesFilterOne(): String? = value { it.getPAID_COURSES_FILTER_ONE() }
    fun getPaidCoursesFilterTwo(): String? = value { it.getPAID_COURSES_FILTER_TWO() }
    fun getPaidCoursesFilterThree(): String? = value { it.getPAID_COURSES_FILTER_THREE() }
    fun getPaidCoursesFilterFour(): String? = value { it.getPAID_COURSES_FILTER_FOUR() }

    // Main and secondary tiles: shown or not, their style (a colour, "#RRGGBB"), their image, and
    // what a click opens (the first enabled option, else the activity named here, a simple class
    // name in com.tornevo.core.activity)
    fun isMainTileInHome() = flag { it.getMAIN_TILE_IN_HOME() }
    fun getMainTileActivity(): String = value { it.getMAIN_TILE_ACTIVITY() } ?: ""
    fun getMainTileFilterKey(): String? = value { it.getMAIN_TILE_FILTER_KEY() }
    fun getMainTileStyle(): String? = value { it.getMAIN_TILE_STYLE() }
    fun isBlogInMainTile() = flag { it.getOPEN_BLOG_FROM_MAIN_TILE() }
    fun isShortsInMainTile() = flag { it.getOPEN_SHORTS_FROM_MAIN_TILE() }
    fun isCounsellingInMainTile() = flag { it.getOPEN_COUNSELLING_FROM_MAIN_TILE() }
    fun isSecondaryMainTileInHome() = flag { it.getSECONDARY_MAIN_TILE_IN_HOME() }
    fun getSecondaryMainTileActivity(): String = value { it.getSECONDARY_MAIN_TILE_ACTIVITY() } ?: ""
    fun getSecondaryMainTileFilterKey(): String? = value { it.getSECONDARY_MAIN_TILE_FILTER_KEY() }
    fun getSecondaryMainTileStyle(): String? = value { it.getSECONDARY_MAIN_TILE_STYLE() }
    /** The main tile's background image URL. */
    fun getFooterLink(): String? = value { it.getFOOTER_LINK() }
    /** The secondary tile's background image URL. */
    fun getSecondaryBottomLeftBarBackgroundLink(): String? = value { it.getSECONDARY_BOTTOM_LEFT_BAR_BACKGROUND_LINK() }
    fun isLiveClassInSecondaryTile() = flag { it.getOPEN_LIVE_CLASS_FROM_SECONDARY_TILE() }

    // Test pass
    /** Whether the TEST_PASS tile is hidden until a test pass is bought. */
    fun isTestPassTileAfterPurchase() = flag { it.getTEST_PASS_TILE_AFTER_PURCHASE() }
    fun isTestPassSubscriptionEnabled() = flag { it.getTEST_PASS_SUBSCRIPTION_ENABLED() }

    // Screens opened from tiles and course lists
    fun isExampurStyleCourse() = flag { it.getSTYLED_COURSE_SCREEN() }
    /** Whether WEB_VIEW_LINK tiles open in the system browser instead of the app's web view. */
    fun isExternalBrowserEnabled() = flag { it.getOPEN_WEB_VIEW_LINK_EXTERNALLY() }
    /** Whether a course marked "Aadhaar mandatory" asks for Aadhaar verification first. */
    fun isAadhaarRequired() = flag { it.getAADHAAR_REQUIRED() }
    /** Whether purchases are turned off (a toast replaces the payment). */
    fun isFeatureDisabled() = flag { it.getPURCHASE_DISABLED() }
}
