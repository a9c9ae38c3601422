package com.tornevo.core.fragment

import android.content.Intent
import android.net.Uri
import app.presenter.view.BillingView
import app.presenter.view.CategoryDialogView
import app.presenter.view.CouponView
import app.presenter.view.CounsellingView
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
import app.presenter.view.CourseView
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExampurStyleCourseActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.LiveTestTileActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestPassNewActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.adapter.HomeAdapterListener
import com.tornevo.core.model.Tile
import config.AppConfig
import logging.ErrorLogger
import com.tornevo.core.utils.CommonUtils

/**
 * Implements every home-screen view and listener interface so a single fragment can receive all
 * the presenter callbacks and item clicks for the home list.
 */
class NewUIHomeFragment : CustomFragment(), CategoryDialogView,
    SliderView3, NewFolderCourseListener, CourseDetailListener, FeaturedFolderView, CouponView, CounsellingView, FeedView,
    CourseItemListener,FolderItemListener, FeaturedCoursesView, CourseView, TestimonialView, FolderCourseClickListener, UserCategoryView, FolderCourseView,
    TestPassView, LiveClassListener, LiveVideosView, OnFolderClickListener, TestTitleView, BillingView, TestSeriesView,
    TestSeriesSubjectListView, QuizView, HomeAdapterListener {
    /**
     * Holds the title of the most recently tapped tile. It is overwritten on every click,
     * including clicks that end up opening nothing.
     */
    private var currentTileTitle: String? = null
    /**
     * These config values are read once, when the fragment is constructed. A later change in
     * AppConfig is not seen by this instance until the fragment is recreated.
     */
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi()
    /**
     * Each filter number has two keys. The plain key is the fallback filter for
     * FolderCoursesActivity, and the "Folder" key, when non-empty, sends the tile to a
     * folder-level screen instead.
     */
    private var folderCoursesFilterEightKey = AppConfig.folderCoursesFilterEightKey()
    private var folderCoursesFilterFiveKey = AppConfig.folderCoursesFilterFiveKey()
    private var folderCoursesFilterFolderEightKey = AppConfig.folderCoursesFilterFolderEightKey()
    private var folderCoursesFilterFolderFiveKey = AppConfig.folderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderFourKey = AppConfig.folderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderOneKey = AppConfig.folderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderSevenKey = AppConfig.folderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderSixKey = AppConfig.folderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderThreeKey = AppConfig.folderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderTwoKey = AppConfig.folderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFourKey = AppConfig.folderCoursesFilterFourKey()
    private var folderCoursesFilterOneKey = AppConfig.folderCoursesFilterOneKey()
    private var folderCoursesFilterSevenKey = AppConfig.folderCoursesFilterSevenKey()
    private var folderCoursesFilterSixKey = AppConfig.folderCoursesFilterSixKey()
    private var folderCoursesFilterThreeKey = AppConfig.folderCoursesFilterThreeKey()
    private var folderCoursesFilterTwoKey = AppConfig.folderCoursesFilterTwoKey()

    // Opens the screen matching a tapped home tile, passing its title and the stored course filters.
    private fun redirectTileOnClick(tile: Tile?, i: Int) {
        // A null tile maps to empty strings, so only the index checks can match it. No branch
        // matches an empty type.
        val title = tile?.title ?: ""
        val type = tile?.type ?: ""
        val link = tile?.link ?: ""
        currentTileTitle = title
        try {
            // If no branch matches, this bare Intent has no component or action. startActivity
            // then cannot resolve it, and the exception is caught and logged below.
            var intent = Intent()
            // The branches are independent ifs, not else-ifs, so a later match overwrites the
            // intent. For example, type "BLOG" with i = 4 first sets TestSeriesActivity and then
            // BlogActivity, and BlogActivity is what opens. Moving a branch changes which screen
            // wins.
            if (type == "PAID_COURSES" || i == 1) {
                // The Exampur-style screen is only assigned here and is launched by the
                // startActivity at the end, after any later branch has had a chance to replace it.
                if (AppConfig.isExampurStyleCourseEnabled()) intent =
                    Intent(context, ExampurStyleCourseActivity::class.java)
                else {
                    intent = Intent(context, CourseActivity::class.java)
                    context.startActivity(intent)
                }
            }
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
                // Both stored selections are cleared with commit(), which writes synchronously,
                // before the screen is built. Every branch that repeats this pair follows the same
                // rule.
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
            // Opens the same screen as STUDY_MATERIAL with no extra flags. Only the title differs.
            if (type == "BOOKS" || i == 12) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }

            if (type == "DISCUSSION" || i == 14) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }
            if (type == "BLOG" || i == 10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            // E_BOOKS, ONLY_BOOKS and CATEGORIZED_BOOKS all open StudyMaterialActivity and are
            // told apart only by the boolean extras they put.
            if (type == "E_BOOKS" || i == 17) {
                sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", null).commit()
                sharedPreferences.edit().putString("SELECTED_COURSE", null).commit()
                intent = Intent(context, StudyMaterialActivity::class.java)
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
            // The activity is chosen by the categorizedFolderUi flag captured at construction. The
            // title extra is added to whichever one is chosen.
            if (type == "FOLDER_LEVEL_COURSES" || i == 58) {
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
            // Reuses CourseActivity. The boolean extra is the only thing that separates this from
            // the plain paid-courses entry.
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
            // Unlike ONLY_BOOKS, this branch does not clear the stored folder and course
            // selections before opening StudyMaterialActivity.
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
            // Each numbered paid filter opens CourseActivity with its filter value from AppConfig,
            // fetched at click time rather than at construction.
            if (type == "PAID_COURSES_FILTER_ONE" || i == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.paidCoursesFilterOne())
            }
            if (type == "PAID_COURSES_FILTER_ONE" || i == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.paidCoursesFilterOne())
            }
            if (type == "PAID_COURSES_FILTER_TWO" || i == 41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.paidCoursesFilterTwo())
            }
            if (type == "PAID_COURSES_FILTER_THREE" || i == 49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.paidCoursesFilterThree())
            }
            if (type == "PAID_COURSES_FILTER_FOUR" || i == 50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", AppConfig.paidCoursesFilterFour())
            }
            // Folder filters follow one pattern. A non-empty folder key selects the folder-level
            // screen and becomes the filter. Otherwise the plain key is used with
            // FolderCoursesActivity. For example, with an empty folder-one key,
            // FolderCoursesActivity opens with folderCoursesFilterOneKey stored.
            if (type == "FOLDER_COURSES_FILTER_ONE" || i == 53) {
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
                // The filter goes through shared preferences under NEW_COURSE_FILTER instead of an
                // intent extra. apply() updates the in-memory value at once, so it is already
                // visible when the launched screen reads it.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", filter).apply()
                // An empty tile title falls back to a fixed label. FIVE and SEVEN use their own
                // fixed labels instead of "Courses".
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

            // Matched by index only. There is no type string for this entry, so it cannot be
            // reached from a tile whose index differs.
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
            // With external links enabled, the link is handed to whatever app handles ACTION_VIEW.
            // If nothing resolves it, for example with an empty link, startActivity throws and the
            // catch logs it.
            if (type == "WEB_VIEW_LINK" || i == 71) {
                if (AppConfig.isWebViewLinkExternal()) {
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
            // Matched by type only. The filter comes from the tile's own examId instead of
            // AppConfig, and it may be null.
            if (type == "PAID_COURSES_FILTER") {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", tile?.examId)
            }
            // Matched by type only. Folder and exam ids come from the tile itself instead of the
            // fixed config keys.
            if (type == "FOLDER_COURSES_FILTER") {
                // Reaching this branch means tile?.type was non-null, so tile cannot be null here.
                // The check never fails and only narrows the type for the lines below.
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
                // The flag is written before the launch, so the test-pass flow is marked as on
                // when TestPassNewActivity starts.
                sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                intent = Intent(context, TestPassNewActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            // Passes is_notification false so the screen knows it was opened from a home tile.
            if (type == "LIVE_TEST" || i == 74) {
                intent = Intent(context, LiveTestTileActivity::class.java)
                intent.putExtra("is_notification", false)
            }
            // Launches whichever intent the last matching branch left in place.
            context.startActivity(intent)
        } catch (e: Exception) {
            // Any exception from building or starting an intent ends here. The final startActivity
            // is skipped, and the user sees no screen change.
            ErrorLogger.log()
        }
    }

}
