package com.tornevo.core.fragment

import com.tornevo.core.R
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
import app.presenter.view.ListLoadingView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestTitleView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.model.GridModel
import java.util.ArrayList

/**
 * This fragment is the callback target for every view and listener interface listed here, so
 * presenters and adapters of many kinds all report back to the same instance.
 */
class MainHomeFragment : CustomFragment(),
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
    FolderCourseClickListener,
    UserCategoryView,
    FolderCourseView,
    TestPassView,
    LiveClassListener,
    LiveVideosView,
    TestSeriesView,
    OnFolderClickListener,
    TestTitleView,
    TestSeriesSubjectListView,
    BillingView,
    CourseSelectionListener,
    ListLoadingView {

    /**
     * Both lists are lateinit, so reading either before addAllTiles has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var totalTiles: ArrayList<GridModel>

    /**
     * Builds the fixed tile catalogue. With the entries below, both lists end up with 73 elements.
     * List order is exactly the order of the add calls. The last constructor argument does not set
     * that order: the values run 1, 16, 3, 2, 4, 7, and so on, and 9 comes after 20.
     */
    private fun addAllTiles() {
        // Each call makes fresh lists instead of clearing the old ones. Running it again rebuilds
        // 73 entries rather than appending up to 146. Any earlier reference to the old lists still
        // sees their old contents.
        totalTiles = ArrayList()
        tileItems = ArrayList()

        // Every entry here passes 0 as the fourth argument. The title, the two drawables and the
        // last number are what vary from one entry to the next.
        totalTiles.add(GridModel(
                "Paid Courses", R.drawable.ic_all_tiles_my_classes, R.drawable.tile_bg_7,
                0, 1
        ))

        totalTiles.add(GridModel(
            "Paid Courses", R.drawable.ic_all_tiles_my_classes, R.drawable.tile_bg_7,
            0, 16
        ))

        // "Featured Classes" and "Free Classes" share tile_bg_12 as their second drawable. Only
        // the title, the first drawable and the last number tell them apart.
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


        // "Previous Year" appears here with 11 and again further down with 20, using the same two
        // drawables. Only the last number separates them.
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

        // "QR Code" (18) and "Books" (19) use identical drawables, so the title and number are
        // what tell them apart.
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


        // This entry matches the one above in title and both drawables, differing only in the last
        // number: 27 against 26.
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

        // The same drawable is passed in both drawable positions here, as with "Telegram" (34)
        // below.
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

        // These four entries (36, 41, 49, 50) have an empty title. Their pairs of drawables
        // reappear under the title "Courses" with 53, 54, 56 and 57.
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

        // "Books" now appears with 12, 19 and 16. Code that picks a tile by title alone would hit
        // more than one entry, while the last number differs across these three.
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

        // The title "Courses" is shared by entries with 52, 53, 54, 56, 57, 65 and 67. Only the
        // drawables and the last number distinguish them.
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

        totalTiles.add(
            GridModel(
                "Target Batch 2025-26", R.drawable.ic_all_tiles_clg_video_batch, R.drawable.tile_bg_clg_video_batch,
                0, 59
            )
        )

        // "Courses" (65) and "Store" (66) share app_img as the first drawable. Their second
        // drawables and last numbers differ.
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

        // Entries from here on continue the catalogue out of numeric order (58, 60, 62, 55, 63,
        // 61, 64). Insert a new tile at the position it should take in the list, not by its
        // number.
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

        // The test-related group (72, 74, 76, 77, 75, 78, 79) all use tile_bg_test_pass as the
        // second drawable. "Test Pass" and "Live Test" also share the first drawable.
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

        // "Saved Test" reuses the "Create Test" icon, so the two differ only in title and the last
        // number (79 and 75).
        totalTiles.add(
            GridModel(
                "Saved Test",
                R.drawable.ic_all_tiles_create_test,
                R.drawable.tile_bg_test_pass,
                0,
                79
            )
        )

        // tileItems receives the same GridModel references in the same order, 73 of them. Adding
        // or removing items in one list leaves the other unchanged. A change made to a GridModel
        // object through one list shows in both, because the objects themselves are shared.
        tileItems.addAll(totalTiles)
    }

}
