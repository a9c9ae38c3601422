package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestTitleView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import com.tornevo.core.R
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseListAdapter
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.FeaturedCourseAdapter
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.QuickLinkViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import app.ui.binding.FragmentMainHomeBinding
import helpers.AppConfig
import helpers.PlayBillingHelper
import logging.ErrorLogger
import rx.RxSchedulerProvider
import schedulers.AppSchedulers

/**
 * Home screen that hosts the featured, counselling, billing and folder-filter sections. It
 * implements the view and listener interfaces so presenters, view models and adapters can call
 * back into it directly.
 */
class MainHomeFragment : CustomFragment(),
    CategoryDialogView, SliderView3, NewFolderCourseListener, CourseDetailListener, FeaturedFolderView,
    CouponView, CounsellingView, FeedView, CourseItemListener, FolderItemListener, FeaturedCoursesView,
    CourseView, TestimonialView, FolderCourseClickListener, UserCategoryView, FolderCourseView, TestPassView, LiveClassListener,
    LiveVideosView, TestSeriesView, OnFolderClickListener, TestTitleView, TestSeriesSubjectListView, BillingView, CourseSelectionListener,
    ListLoadingView {

    private lateinit var activity: Activity
    lateinit var binding: FragmentMainHomeBinding
    private var counsellingViewModel: CounsellingViewModel? = null
    private lateinit var courseAdapter: FeaturedCourseAdapter
    private var courseViewModel: CourseViewModel? = null
    private var feedViewModel: FeedViewModel? = null
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var folderFilterFourLayout: LinearLayout
    lateinit var folderFilterFourRecycler: RecyclerView
    lateinit var folderFilterFourTitle: TextView
    private lateinit var loader: ProgressLoader
    private lateinit var playBillingHelper: PlayBillingHelper
    private var settingViewModel: SettingViewModel? = null
    private var testPassViewModel: TestPassViewModel? = null
    private var testSeriesViewModel: TestSeriesViewModel? = null
    lateinit var embedsLayout: LinearLayout

    lateinit var embedsRecycler: RecyclerView

    /**
     * These AppConfig flags are read once when the fragment is constructed. A config change during
     * its life is not picked up.
     */
    private val horizontalFolderFilterOneUi = AppConfig.isHorizontalFolderFilterOneUi()

    private val folderFilterFourInHome = AppConfig.isFolderFilterFourInHome()

    private val newUiInFolderCourses = AppConfig.isNewUiInFolderCourses()

    private var folderNewCourseAdapter: FolderNewCourseAdapter? = null

    private var quickLinkViewModel: QuickLinkViewModel? = null

    private var liveClassesViewModel: NavigationLiveClassViewModel? = null

    /**
     * The activity field is assigned first because the loader and the adapters built later take
     * it. Each view model is scoped to this fragment.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        this.activity = requireActivity()
        this.counsellingViewModel = ViewModelProvider(this)[CounsellingViewModel::class.java]
        this.feedViewModel = ViewModelProvider(this)[FeedViewModel::class.java]
        this.folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        this.courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        this.settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        this.testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]

        this.liveClassesViewModel =
            ViewModelProvider(this)[NavigationLiveClassViewModel::class.java]
        this.quickLinkViewModel = ViewModelProvider(this)[QuickLinkViewModel::class.java]

        loader = ProgressLoader(activity)

        // The folder-filter-four views are looked up only when this flag is on. Otherwise those
        // lateinit fields stay unassigned, and setFolderFilterFourCourses throws if it is reached.
        if (folderFilterFourInHome) {
            // A layout without these ids makes the non-null assignment throw. The exception is
            // logged and the section is left without a request or click handler.
            try {
                folderFilterFourLayout = view.findViewById(R.id.folderFilterFourLayout)
                folderFilterFourTitle = view.findViewById(R.id.folderFilterFourTitle)
                seeAllFolderFilterFour = view.findViewById(R.id.seeAllFolderFilterFour)
                folderFilterFourRecycler = view.findViewById(R.id.folderFilterFourRecycler)
                // The result comes back through setFolderFilterFourCourses.
                folderCourseViewModel.getFolderFilterFourCourses(this, 0)

                seeAllFolderFilterFour.setOnClickListener(SeeAllClickListener(this, 2))
            } catch (e: Exception) {
                ErrorLogger.logError()
                ErrorLogger.logError()
            }
        }

        this.testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        // The host activity must be a CustomAppCompatActivity, or this cast throws
        // ClassCastException.
        this.playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)

        this.loader = ProgressLoader(this.activity)
        checkModel(view)

        // The callback shares this single-element flag array
        val flags = arrayOf(false)
        RxSchedulerProvider.getInstance(AppSchedulers.getDefault()).request()
            .addListener(BooleanFlagCallback(flags, 14))
    }
    /**
     * The selected course is stored before the next screen is launched. The flag picks the explore
     * screen or the detail screen.
     */
    override fun paymentOptions(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (newUiInFolderCourses) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
            return
        }
        startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    override fun paymentSuccessful() {
        super.paymentSuccessful()
    }

    /**
     * Billing callbacks can arrive after the fragment is detached. With no context the message is
     * dropped instead of crashing.
     */
    override fun playBillingMessage(message: String) {
        val context = this.context
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows only the message text, the same way as playBillingMessage, and only while a context is
     * available.
     */
    override fun playBillingPaymentStatus(isSuccessful: Boolean, message: String) {
        val context = this.context
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * An empty or null list shows a toast. Otherwise the counselling screen opens, and the list
     * itself is not passed to it.
     */
    override fun setCounsellingData(list: List<CounsellingDataModel?>) {
        if (CommonUtils.isEmptyList(list)) {
            showNoDataToast("Counselling")
        } else {
            startActivity(Intent(getContext(), CounsellingActivity::class.java))
        }
    }

    /**
     * A null or empty list hides the whole featured-folder section.
     */
    override fun setFeaturedFolderCourses(data: List<CourseModel>?) {
        if (!CommonUtils.isEmptyList(data)) {
            binding.featuredFolderLayout.visibility = View.VISIBLE
            if (newUiInFolderCourses) {
                // The new-UI adapter is created on the first non-empty result and reused
                // afterwards. Later calls only resubmit courses.
                val adapter = folderNewCourseAdapter
                if (adapter != null) {
                    // The non-null assertions below rely on isEmptyList treating null as empty. A
                    // null list would otherwise throw here.
                    adapter.submitCourses(data!!)
                    return
                }
                val folderNewCourseAdapter = FolderNewCourseAdapter(
                    this.activity,
                    this as NewFolderCourseListener,
                    true,
                    this as CourseDetailListener,
                    this as CourseSelectionListener
                )
                this.folderNewCourseAdapter = folderNewCourseAdapter
                binding.featuredFolderRecycler.adapter = folderNewCourseAdapter
                folderNewCourseAdapter.submitCourses(data!!)
                return
            }
            folderCourseAdapter.submitCourses(data!!)
            return
        }
        binding.featuredFolderLayout.visibility = View.GONE
    }

    /**
     * Results can arrive after the fragment is detached, when requireActivity and requireContext
     * would throw. Such results are ignored.
     */
    override fun setFeaturedNormalCourses(featuredCourses: List<CourseModel>) {
        if (isAdded) {
            if (!CommonUtils.isEmptyList(featuredCourses)) {
                binding.featuredCourseLayout.visibility = View.VISIBLE
                // Every call builds a new adapter and layout manager, replacing whatever the
                // recycler showed before.
                courseAdapter = FeaturedCourseAdapter(
                    requireActivity(),
                    this as CourseDetailListener,
                    featuredCourses,
                    this as CourseSelectionListener,
                    false,
                    this as CourseItemListener
                )

                binding.featuredCourseRecycler.layoutManager = LinearLayoutManager(
                    requireContext()
                )

                binding.featuredCourseRecycler.adapter = courseAdapter
            } else {
                binding.featuredCourseLayout.visibility = View.GONE
            }
        }
    }

    /**
     * isRegular chooses a CourseListAdapter or a FolderCourseAdapter. Both lay rows out
     * horizontally, and a fresh adapter is made on each call. A null or empty list hides the
     * section on either path.
     */
    override fun setFolderFilterFourCourses(data: List<CourseModel>?, position: Int, isRegular: Boolean) {
        if (isRegular) {
            if (!CommonUtils.isEmptyList(data)) {
                folderFilterFourLayout.visibility = View.VISIBLE
                val courseListAdapter = CourseListAdapter(this)
                folderFilterFourRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                folderFilterFourRecycler.adapter = courseListAdapter
                // The adapter receives a mutable copy of the data, so later changes to the
                // caller's list do not reach it. refresh must follow the assignment.
                courseListAdapter.courses = data!!.toMutableList()
                courseListAdapter.refresh()
            } else {
                folderFilterFourLayout.visibility = View.GONE
            }
            return
        } else if (!CommonUtils.isEmptyList(data)) {
            folderFilterFourLayout.visibility = View.VISIBLE
            val folderCourseAdapter = FolderCourseAdapter(
                this as CourseSelectionListener,
                AppConfig.isCompactFolderCourse(),
                true,
                true,
                this as CourseDetailListener
            )
            folderFilterFourRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            folderFilterFourRecycler.adapter = folderCourseAdapter
            folderCourseAdapter.setCourses(data!!)
        } else {
            folderFilterFourLayout.visibility = View.GONE
        }
    }

    /**
     * Same flow as the folder-filter-four section, but the views come from the binding.
     * Orientation follows horizontalFolderFilterOneUi on both adapter paths.
     */
    override fun setFolderFilterOneCourses(data: List<CourseModel>?, position: Int, isRegular: Boolean) {
        if (isRegular) {
            if (!CommonUtils.isEmptyList(data)) {
                binding.folderFilterOneLayout.visibility = View.VISIBLE
                val courseListAdapter = CourseListAdapter(this)
                if (horizontalFolderFilterOneUi) {
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                } else {
                    binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                }
                binding.folderFilterOneRecycler.adapter = courseListAdapter
                courseListAdapter.courses = data!!.toMutableList()
                courseListAdapter.refresh()
            } else {
                binding.folderFilterOneLayout.visibility = View.GONE
            }
            return
        } else if (!CommonUtils.isEmptyList(data)) {
            binding.folderFilterOneLayout.visibility = View.VISIBLE
            val folderCourseAdapter = FolderCourseAdapter(
                this as CourseSelectionListener,
                AppConfig.isCompactFolderCourse(),
                true,
                true,
                this as CourseDetailListener
            )
            if (horizontalFolderFilterOneUi) {
                binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                binding.folderFilterOneRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            binding.folderFilterOneRecycler.adapter = folderCourseAdapter
            folderCourseAdapter.setCourses(data!!)
        } else {
            binding.folderFilterOneLayout.visibility = View.GONE
        }
    }

    /**
     * Same flow as the folder-filter-four section, using the binding views and always a horizontal
     * row.
     */
    override fun setFolderFilterThreeCourses(data: List<CourseModel>?, position: Int, isRegular: Boolean) {
        if (isRegular) {
            if (!CommonUtils.isEmptyList(data)) {
                binding.folderFilterThreeLayout.visibility = View.VISIBLE
                val courseListAdapter = CourseListAdapter(this)
                binding.folderFilterThreeRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.folderFilterThreeRecycler.adapter = courseListAdapter
                courseListAdapter.courses = data!!.toMutableList()
                courseListAdapter.refresh()
            } else {
                binding.folderFilterThreeLayout.visibility = View.GONE
            }
            return
        } else if (!CommonUtils.isEmptyList(data)) {
            binding.folderFilterThreeLayout.visibility = View.VISIBLE
            val folderCourseAdapter = FolderCourseAdapter(
                this as CourseSelectionListener,
                AppConfig.isCompactFolderCourse(),
                true,
                true,
                this as CourseDetailListener
            )
            binding.folderFilterThreeRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.folderFilterThreeRecycler.adapter = folderCourseAdapter
            folderCourseAdapter.setCourses(data!!)
        } else {
            binding.folderFilterThreeLayout.visibility = View.GONE
        }
    }

}
