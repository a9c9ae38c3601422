package com.tornevo.core.fragment

import android.content.Intent
import android.net.Uri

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
import com.tornevo.core.activity.LiveDoubtsActivity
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
import com.tornevo.core.activity.WorkshopActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.model.Tile
import com.tornevo.core.utils.CommonUtils

import config.AppConfig

import logging.ErrorLogger

import app.presenter.view.BillingView
import app.presenter.view.CategoryDialogView
import app.presenter.view.CouponView
import app.presenter.view.CounsellingView
import app.presenter.view.FeaturedCoursesView
import app.presenter.view.FeaturedFolderView
import app.presenter.view.FeedView
import app.presenter.view.FolderCourseView
import app.presenter.view.LiveVideosView
import app.presenter.view.ListLoadingView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestTitleView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import app.presenter.view.CourseView

class MainHomeFragment : CustomFragment(), CategoryDialogView, SliderView3, NewFolderCourseListener,
    CourseDetailListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, CourseItemListener,
    FolderItemListener, FeaturedCoursesView, CourseView, TestimonialView, FolderCourseClickListener,
    UserCategoryView, FolderCourseView, TestPassView, LiveClassListener, LiveVideosView, TestSeriesView,
    OnFolderClickListener, TestTitleView, TestSeriesSubjectListView, BillingView, CourseSelectionListener,
    ListLoadingView {

    /**
     * This holds the tile title exactly as received, before any fallback text is applied. It is
     * empty when the tile or its title is null.
     */
    private var currentTileTitle: String? = null
    /**
     * All the filter keys are read from AppConfig once, when the fragment is constructed. Later
     * config changes are not seen until a new instance exists.
     */
    private var folderCoursesFilterOneKey: String = AppConfig.getFolderCoursesFilterOneKey()
    private var folderCoursesFilterTwoKey: String = AppConfig.getFolderCoursesFilterTwoKey()
    private var folderCoursesFilterThreeKey: String = AppConfig.getFolderCoursesFilterThreeKey()
    private var folderCoursesFilterFourKey: String = AppConfig.getFolderCoursesFilterFourKey()
    private var folderCoursesFilterFiveKey: String = AppConfig.getFolderCoursesFilterFiveKey()
    private var folderCoursesFilterSixKey: String = AppConfig.getFolderCoursesFilterSixKey()
    private var folderCoursesFilterSevenKey: String = AppConfig.getFolderCoursesFilterSevenKey()
    private var folderCoursesFilterEightKey: String = AppConfig.getFolderCoursesFilterEightKey()
    /**
     * Each Folder*Key, when non-empty, takes priority over the plain key with the same number and
     * switches that branch to a folder-level screen.
     */
    private var folderCoursesFilterFolderOneKey: String = AppConfig.getFolderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderTwoKey: String = AppConfig.getFolderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterFolderThreeKey: String = AppConfig.getFolderCoursesFilterFolderThreeKey()
    private var folderCoursesFilterFolderFourKey: String = AppConfig.getFolderCoursesFilterFolderFourKey()
    private var folderCoursesFilterFolderFiveKey: String = AppConfig.getFolderCoursesFilterFolderFiveKey()
    private var folderCoursesFilterFolderSixKey: String = AppConfig.getFolderCoursesFilterFolderSixKey()
    private var folderCoursesFilterFolderSevenKey: String = AppConfig.getFolderCoursesFilterFolderSevenKey()
    private var folderCoursesFilterFolderEightKey: String = AppConfig.getFolderCoursesFilterFolderEightKey()
    /**
     * This picks between the categorized and the plain folder-level activity in every folder
     * branch below.
     */
    private var categorizedFolderUi: Boolean = AppConfig.isCategorizedFolderUi()


    /**
     * Routes a home-screen tile tap to its screen. A branch is chosen either by the tile's type
     * string or by the numeric checker, so a null tile can still open a screen through checker
     * alone. For example, a null tile with checker 4 gives an empty title, which becomes "Test
     * Series", and TestSeriesActivity opens with that title passed through formatTitle.
     */
    private fun redirectTileOnClick(tile: Tile?, checker: Int) {
        var title = tile?.title ?: ""
        var type = tile?.type ?: ""
        val link = tile?.link ?: ""
        currentTileTitle = title
        // Any exception thrown while building or starting the Intent, including inside a branch,
        // is caught here and only logged. The tap then leads nowhere and the caller is not told.
        try {
            // If no block matches, this bare Intent, with no component and no action, is what
            // reaches startActivity.
            var intent = Intent()
            // These blocks are separate ifs, not else-ifs. Every block whose type or checker
            // matches runs in turn, and the last match decides which Intent is started. The title
            // is also shared across blocks, so a fallback set by an earlier match carries into a
            // later one. For example, type "NOTES" with checker 4 first sets the title to "Test
            // Series", then the NOTES block sees a non-blank title and keeps it, so NoteActivity
            // opens titled "Test Series".
            if (type == "PAID_COURSES" || checker == 1) {
                if (title.isBlank()) title = "Paid Courses"
                // This flag chooses between the two course screens for paid courses. In both cases
                // the title falls back to "Paid Courses" when blank.
                if (AppConfig.isExampurStyleCourse()) {
                    intent = Intent(context, ExampurStyleCourseActivity::class.java)
                    intent.putExtra("title", title)
                } else {
                    intent = Intent(context, CourseActivity::class.java)
                    intent.putExtra("title", title)
                    context.startActivity(intent)
                }
            }
            // CATEGORIZED_COURSES falls back to the same title as PAID_COURSES but opens
            // CategorizedCourseActivity.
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
            if (type == "STUDY_MATERIAL" || checker == 5) {
                if (title.isBlank()) title = "Study Material"
                // commit() writes synchronously, so the cleared course and folder selection is
                // stored before the activity starts. That way the new screen does not open scoped
                // to a previously selected course.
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
            // The same DoubtActivity serves both discussion and the user's own doubts. isMyDoubt
            // false here selects the discussion list, and the MY_DOUBT branch sets it true.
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
            // StudyMaterialActivity is reused by several tile types, and only the extras tell them
            // apart. BOOKS sends none, E_BOOKS sends isEBook, ONLY_BOOKS sends isBook with
            // onlyBook, and CATEGORIZED_BOOKS sends isBook with categorizedBook.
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
            // All three book flags are set explicitly so the screen does not depend on default
            // values for the ones left false.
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
            // FOLDER_LEVEL_COURSES uses the same categorized-or-plain choice as the folder
            // filters, but it stores no NEW_COURSE_FILTER key.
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
            // This reuses CourseActivity. is_paid_free_course is the only thing that distinguishes
            // it from a plain paid-course listing.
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
            // The fallback here is the empty string, so a tile without a title opens
            // CourseActivity with formatTitle(""). The filter value comes from AppConfig, not from
            // the tile.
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
            if(type == "FOLDER_COURSES_FILTER_ONE" || checker == 53) {
                // If a folder key is configured, the tile opens a folder-level screen (categorized
                // or plain, per categorizedFolderUi) with that key. Otherwise it opens
                // FolderCoursesActivity with the plain filter key. The same pattern repeats for
                // filters two through eight.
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
                // The filter goes to preferences, not to an intent extra, so the target screen
                // must read NEW_COURSE_FILTER. apply() updates the in-memory preferences at once,
                // so a reader in the same process sees the new key even before the disk write
                // finishes.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", keyToUse).apply()
                // This uses isNullOrEmpty rather than isBlank, so a whitespace-only title is
                // passed through formatTitle as it is and not replaced by the fallback.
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
            // This branch is reachable only through checker 52, since it has no type string.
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
            // With the external browser enabled, the link is handed to the system as an
            // ACTION_VIEW intent and no title extra is sent. An empty link is parsed as "".
            if(type == "WEB_VIEW_LINK" || checker == 71){
                if(title.isBlank()) title = "Web View"
                if(AppConfig.isExternalBrowserEnabled()) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(if(CommonUtils.isNullOrEmpty(link)) "" else link))
                } else{
                    intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", CommonUtils.formatTitle(title))
                    // An empty link is passed as "" rather than null, so the url extra is always
                    // present.
                    intent.putExtra("url", if(CommonUtils.isNullOrEmpty(link)) "" else link)
                }
            }
            if(type == "MY_ZONE" || checker == 70){
                if(title.isBlank()) title = "My Zone"
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }
            // This is selected by type alone, with no checker. The filter comes from the tile's
            // examId, which can be null, and there is no title fallback.
            if(type == "PAID_COURSES_FILTER") {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
                intent.putExtra("filter", tile?.examId)
            }

            // This is selected by type alone. Because type can only be "FOLDER_COURSES_FILTER"
            // when a tile was given, the tile!! below is reached only with a non-null tile.
            if(type == "FOLDER_COURSES_FILTER") {
                if(title.isBlank()) title = "Membership"

                // The tile's own folderId takes priority and leads to a folder-level screen.
                // Without it, examId is used as the filter for FolderCoursesActivity, and it
                // becomes "" when absent.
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

            if(type == "TEST_PASS" || checker == 72) {
                if(title.isBlank()) title = "Test Pass"
                // This flag is stored before TestPassNewActivity starts and stays true after this
                // call, since nothing shown here clears it.
                sharedPreferences.edit().putBoolean("TEST_PASS_FLOW_ON",true).apply()
                intent = Intent(context, TestPassNewActivity::class.java)
                intent.putExtra("title", CommonUtils.formatTitle(title))
            }

            // No title extra is sent to LiveTestTileActivity. The blank-title fallback only
            // affects the shared title variable seen by later blocks.
            if(type == "LIVE_TEST" || checker == 74) {
                if(title.isBlank()) title = ""
                intent = Intent(context, LiveTestTileActivity::class.java)
                intent.putExtra("is_notification", false)
            }

            // is_notification false marks the screen as opened from a tile rather than from a
            // notification, and no title is passed.
            if(type == "WORKSHOP" || checker == 76) {
                intent = Intent(context, WorkshopActivity::class.java)
                intent.putExtra("is_notification", false)
            }

            if(type == "MY_DOUBT" || checker == 77) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", true)
                intent.putExtra("is_notification", false)
            }

            // This opens with no extras at all, so a tile title is never shown by this screen from
            // here.
            if(type == "SAVED_TEST" || checker == 79) {
                intent = Intent(context, BookMarkTestActivity::class.java)
            }

            // There is one start for every branch, and it uses whatever intent the last matching
            // block left. Extras put on an Intent that a later block replaced are lost with it.
            context.startActivity(intent)

        } catch (e: Exception) {
            ErrorLogger.logError()
        }
    }

}
