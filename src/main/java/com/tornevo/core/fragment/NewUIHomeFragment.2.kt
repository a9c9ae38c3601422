package com.tornevo.core.fragment

import app.presenter.view.BillingView
import app.presenter.view.CategoryDialogView
import app.presenter.view.CounsellingView
import app.presenter.view.CouponView
import app.presenter.view.CourseView
import app.presenter.view.FeaturedCoursesView
import app.presenter.view.FeaturedFolderView
import app.presenter.view.FeedView
import app.presenter.view.FolderCourseView
import view.FolderViewCallback
import app.presenter.view.LiveVideosView
import app.presenter.view.QuizView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.HomeAdapterListener
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.model.GridModel

class NewUIHomeFragment : CustomFragment(),
    CategoryDialogView, SliderView3, NewFolderCourseListener, CourseDetailListener, FeaturedFolderView,
    CouponView, CounsellingView, FeedView, CourseItemListener, FolderItemListener, FeaturedCoursesView, CourseView, TestimonialView, FolderCourseClickListener,
    UserCategoryView, FolderCourseView, TestPassView, LiveClassListener, LiveVideosView, OnFolderClickListener, FolderViewCallback, BillingView,
    TestSeriesView, TestSeriesSubjectListView, QuizView, HomeAdapterListener {

    /**
     * Both lists are lateinit, so reading either before addAllTiles has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var totalTiles: ArrayList<GridModel>
    private lateinit var tileItems: ArrayList<GridModel>


    // Builds the full set of home grid tiles (title, icon, background, count, tile type)
    // and copies them into the displayed tile items.
    private fun addAllTiles() {
        // Both lists are replaced on each call, so calling this again drops the previous tiles and
        // any changes made to them rather than appending duplicates.
        this.totalTiles = ArrayList()
        this.tileItems = ArrayList()
        // The last argument is the tile type, and the list is not ordered by it; for example, type
        // 9 is added after type 28. Any lookup by type has to search the list, not index into it.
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
        // addAll copies references, not the GridModel objects. Removing or reordering entries in
        // tileItems leaves totalTiles complete, but changing a field on a tile changes it in both
        // lists.
        this.tileItems.addAll(totalTiles)
    }

}
