package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.presenter.view.BillingView
import app.presenter.view.CategoryDialogView
import app.presenter.view.CouponView
import app.presenter.view.CounsellingView
import app.presenter.view.FeaturedCoursesView
import app.presenter.view.FeaturedFolderView
import app.presenter.view.FeedView
import app.presenter.view.FolderCourseView
import callbacks.FolderViewCallback
import app.presenter.view.LiveVideosView
import app.presenter.view.QuizView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import app.presenter.view.CourseView
import app.ui.binding.HomeScreenBinding2
import com.tornevo.core.activity.CategorizedFolderLevelCoursesActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.HomeItemListener
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import config.AppConfig
import com.tornevo.core.utils.CommonUtils
import logging.ErrorLogger
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class NewUIHomeFragment : CustomFragment(), CategoryDialogView, SliderView3, CourseDetailListener,
    CouponView, CounsellingView, FeedView,
    FolderItemListener, FeaturedCoursesView, CourseView, TestimonialView,
    UserCategoryView, TestPassView, LiveClassListener, LiveVideosView,
    OnFolderClickListener, BillingView, TestSeriesView, QuizView,
    HomeItemListener, FeaturedFolderView, FolderCourseView, FolderViewCallback,
    TestSeriesSubjectListView, CourseItemListener, FolderCourseClickListener,
    NewFolderCourseListener {

    private lateinit var binding: HomeScreenBinding2
    private lateinit var activity: Activity
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel

    /**
     * These AppConfig values are read once, when the fragment instance is created. A config change
     * after that does not affect an existing instance.
     */
    private var featuredFolderCoursesInHome = AppConfig.featuredFolderCoursesInHome()
    private var featuredNormalCoursesInHome = AppConfig.featuredNormalCoursesInHome()
    private var mainFeaturedFolderCoursesInHome = true
    private var categorizedFolderUi = AppConfig.isCategorizedFolderUi()
    private var folderCoursesFilterFolderOneKey = AppConfig.folderCoursesFilterFolderOneKey()
    private var folderCoursesFilterFolderTwoKey = AppConfig.folderCoursesFilterFolderTwoKey()
    private var folderCoursesFilterOneKey = AppConfig.folderCoursesFilterOneKey()
    private var folderCoursesFilterTwoKey = AppConfig.folderCoursesFilterTwoKey()

    companion object {
        @JvmStatic
        private fun loadDataOnResumeAction(fragment: NewUIHomeFragment) {
            // Any cached featured folder courses are shown first so the section is not blank. A
            // fresh fetch always follows and reports back to this fragment. An empty cached list
            // is skipped rather than shown.
            if (fragment.mainFeaturedFolderCoursesInHome && fragment.featuredFolderCoursesInHome) {
                if (!CommonUtils.isEmptyList(fragment.folderCourseViewModel.featuredFolderCourses)) {
                    fragment.setFeaturedFolderCourses(fragment.folderCourseViewModel.featuredFolderCourses)
                }
                fragment.folderCourseViewModel.getFeaturedFolderCourses(fragment)
            }
            // Returning here skips only the normal-course section; the folder section above has
            // already run.
            if (!fragment.featuredNormalCoursesInHome) return
            // Same cache-then-refresh order as the folder block, applied to normal courses.
            if (!CommonUtils.isEmptyList(fragment.courseViewModel.featuredNormalCourses)) {
                fragment.setFeaturedNormalCourses(fragment.courseViewModel.featuredNormalCourses)
            }
            fragment.courseViewModel.getFeaturedNormalCourses(fragment)
        }

        @JvmStatic
        private fun openDailyQuiz(fragment: NewUIHomeFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, DailyQuizActivity::class.java))
        }

        @JvmStatic
        private fun shareTitle(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.shareText(fragment.activity, fragment.binding.titleFirst.text.toString())
        }

        @JvmStatic
        private fun openSocialLinks(fragment: NewUIHomeFragment, view: View) {
            ErrorLogger.logEvent()
            val intent = Intent(fragment.activity, QuickLinksActivity::class.java)
            intent.putExtra("title", "Social Links".replace("\\s+".toRegex(), " "))
            fragment.startActivity(intent)
        }

        @JvmStatic
        private fun openFolderOneCourses(fragment: NewUIHomeFragment, view: View) {
            ErrorLogger.logEvent()
            val intent: Intent
            // A non-empty folder-level key opens a folder-level screen, the categorized one when
            // categorizedFolderUi is set. An empty key falls back to FolderCoursesActivity
            // filtered by folderCoursesFilterOneKey instead.
            val folderKey = if (!CommonUtils.isEmptyString(fragment.folderCoursesFilterFolderOneKey)) {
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
            // The filter key is written before startActivity so the opened screen can read it.
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the new activity sees the value even before the write finishes.
            fragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", folderKey).apply()
            if (CommonUtils.isEmptyString("Previous Year PDFs")) {
                intent.putExtra("title", "Courses".replace("\\s+".toRegex(), " "))
            } else {
                intent.putExtra("title", "Previous Year PDFs".replace("\\s+".toRegex(), " "))
            }
            fragment.startActivity(intent)
        }

        @JvmStatic
        private fun openFolderTwoCourses(fragment: NewUIHomeFragment, view: View) {
            val intent: Intent
            // Same choice as the folder-one handler, but using the "two" keys and a different
            // title.
            val folderKey = if (!CommonUtils.isEmptyString(fragment.folderCoursesFilterFolderTwoKey)) {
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
            if (CommonUtils.isEmptyString("Ebooks")) {
                intent.putExtra("title", "Courses".replace("\\s+".toRegex(), " "))
            } else {
                intent.putExtra("title", "Ebooks".replace("\\s+".toRegex(), " "))
            }
            fragment.startActivity(intent)
        }

        @JvmStatic
        private fun openYoutubeChannel(fragment: NewUIHomeFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/@ExampleChannel")))
        }

        @JvmStatic
        private fun rateAppClick(fragment: NewUIHomeFragment, view: View) {
            fragment.rateApp()
        }

        // Public entry point that only delegates; it is kept non-private so callers outside this
        // class can use it.
        @JvmStatic
        fun onSocialContactsClick(fragment: NewUIHomeFragment, view: View) {
            socialContactsFromGradle39(fragment, view)
        }

        // Public entry point that only delegates to loadData16.
        @JvmStatic
        fun onLoadDataClick(fragment: NewUIHomeFragment, view: View) {
            loadData16(fragment, view)
        }

        // Launches the in-app review flow; falls back to the Play Store listing otherwise.
        @JvmStatic
        private fun onReviewRequestComplete(reviewManager: ReviewManager, fragment: NewUIHomeFragment, task: Task<ReviewInfo?>) {
            if (task.isSuccessful) {
                // Only reached when the request succeeded, so the result is taken as non-null
                // here.
                val flow = reviewManager.launchReviewFlow(fragment.activity, task.result!!)
                // The completion listener fires whether or not a review dialog was actually shown.
                // So after the flow the user is always sent to the Play Store listing as well.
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

        // A failed review request has the same fallback as an unsuccessful one: open the Play
        // Store listing.
        @JvmStatic
        private fun onReviewRequestFailed(fragment: NewUIHomeFragment, e: Exception) {
            fragment.redirectToPlayStore()
        }
    }
}
