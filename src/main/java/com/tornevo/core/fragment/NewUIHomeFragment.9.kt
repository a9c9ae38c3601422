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
import presenter.FolderViewCallback
import app.presenter.view.LiveVideosView
import app.presenter.view.QuizView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import databinding.HomeFragmentBinding
import helpers.AppConfig
import helpers.PlayBillingHelper
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CustomAppCompatActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.FolderCourseDetailActivity
import com.tornevo.core.activity.FolderCourseExploreActivity
import com.tornevo.core.activity.ReviewCompleteListener
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseListAdapter
import com.tornevo.core.adapter.FeaturedCourseAdapter
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.FolderNewCourseAdapter
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.adapter.QuizListAdapter
import com.tornevo.core.adapter.QuizListener
import com.tornevo.core.model.CounsellingDataModel
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CounsellingViewModel
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.FeedViewModel
import com.tornevo.core.viewmodel.FolderCourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.QuizMainViewModel
import com.tornevo.core.viewmodel.SettingViewModel
import com.tornevo.core.viewmodel.TestPassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson

class NewUIHomeFragment : CustomFragment(),
    CategoryDialogView,
    SliderView3,
    NewFolderCourseListener,
    CourseDetailListener,
    FeaturedFolderView,
    CouponView,
    CounsellingView, FeedView, CourseItemListener, FolderItemListener, FeaturedCoursesView,
    CourseView, TestimonialView, FolderCourseClickListener, UserCategoryView,
    FolderCourseView, TestPassView, LiveClassListener,
    LiveVideosView,
    OnFolderClickListener,
    FolderViewCallback,
    BillingView,
    TestSeriesView,
    TestSeriesSubjectListView,
    QuizView,
    QuizListener

{


    private lateinit var binding: HomeFragmentBinding
    private lateinit var courseAdapter: FeaturedCourseAdapter
    private lateinit var counsellingViewModel: CounsellingViewModel
    private lateinit var feedViewModel: FeedViewModel
    // Hides Fragment.getActivity() inside this class. It is set in onViewCreated, so any method
    // reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var activity: Activity
    private lateinit var folderCourseAdapter: FolderCourseAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter


    private lateinit var playBillingHelper: PlayBillingHelper
    private  lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var settingViewModel: SettingViewModel
    private lateinit var testPassViewModel: TestPassViewModel
    private lateinit var liveClassesViewModel: NavigationLiveClassViewModel
    private lateinit var loader: ProgressLoader
    private lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var quizviewModel: QuizMainViewModel
    private lateinit var llTestSeries: LinearLayout
    private lateinit var tvSeeAllTestSeries: TextView
    private lateinit var rvTestSeries: RecyclerView
    private lateinit var quizListAdapter: QuizListAdapter



    lateinit var embedsLayout: LinearLayout;
    lateinit var embedsRecycler: RecyclerView;
    // Both flags are read once, when the fragment instance is built. A later change in AppConfig
    // takes effect only after the fragment is recreated.
    private var horizontalFolderFilterOneUi = AppConfig.horizontalFolderFilterOneUi()
    private var newUiInFolderCourses = AppConfig.newUiInFolderCourses()



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.activity=requireActivity()
        // Every ViewModel is scoped to this fragment, not the host activity. It outlives
        // configuration changes of this fragment but is not shared with other screens.
        counsellingViewModel = ViewModelProvider(this).get(CounsellingViewModel::class.java)
        feedViewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        folderCourseViewModel =
            ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        testPassViewModel = ViewModelProvider(this).get(TestPassViewModel::class.java)
        liveClassesViewModel =
            ViewModelProvider(this).get(NavigationLiveClassViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        quizviewModel = ViewModelProvider(this).get(QuizMainViewModel::class.java)
        // Throws ClassCastException unless the host activity is a CustomAppCompatActivity.
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)

        // Initialize test series views
        llTestSeries = binding.sectionEight
        tvSeeAllTestSeries = binding.titleEighth
        rvTestSeries = binding.recyclerEighth

        // Both requests are started before quizListAdapter and the section views below are set up.
        // Their results must not touch those fields before this method ends.
        testSeriesViewModel.fetchAllTestSeries(this, 0, "")
        quizviewModel.getLatestQuiz(0, this)
        quizListAdapter = QuizListAdapter(
            this,
            this,
            this,
            this,
            "0",
            true
        )
        binding.recyclerSeventh.layoutManager = LinearLayoutManager(activity)

        binding.recyclerSeventh.adapter = quizListAdapter

        binding.titleSeventh.setOnClickListener(
            HomeClickListener(
                this,
                15
            )
        )


        loader = ProgressLoader(activity)

        // Runs after loader is created, so checkModel can already use it.
        checkModel(view)

        binding.cardPrimary.setOnClickListener(
            HomeClickListener(
                this,
                16
            )
        )
        binding.cardSecondary.setOnClickListener(
            HomeClickListener(
                this,
                17
            )
        )
        binding.sectionTen.setOnClickListener(
            HomeClickListener(
                this,
                18
            )
        )

        testPass()

        binding.sectionOne.setOnClickListener(
            HomeClickListener(
                this,
                19
            )
        )

        binding.cardTertiary.setOnClickListener(
            HomeClickListener(
                this,
                20
            )
        )

        binding.cardEleven.setOnClickListener(
            HomeClickListener(
                this,
                21
            )
        )

    }

override fun paymentOptions(model: CourseModel) {
    // The selection is stored before the screen is launched. The same flag that picks the folder
    // adapter also picks which detail screen opens.
    folderCourseViewModel.setSelectedCourse(model!!)

    if (newUiInFolderCourses) {
        startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
    } else {
        startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
    }
}


    override fun paymentSuccessful() {
        super.paymentSuccessful()

    }

    override fun playBillingMessage(message: String) {
        // Billing results can arrive after the fragment is detached. In that case context is null
        // and the message is dropped instead of crashing.
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }

    }

    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }

    }

    override fun quizTitleOnClick(quizTitleModel: QuizTitleModel?) {
        startActivity(Intent(requireActivity(), DailyQuizActivity::class.java))

    }
    fun rateApp() {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // Both listeners attach to the Task returned by requestReviewFlow. The failure listener
        // runs only when that request fails.
        request.addOnCompleteListener(
            ReviewCompleteListener(
                5,
                manager,
                this
            )
        ).addOnFailureListener(
            ReviewFailureListener(
                this,
                1
            )
        )
    }




    override fun setCounsellingData(counsellingModels: MutableList<CounsellingDataModel>) {
        // A null or empty list shows the no-data toast and never opens the counselling screen.
        if (CommonUtils.isNullOrEmpty(counsellingModels)) {
            return showNoDataToast("Counselling")
        } else {
            startActivity(Intent(getContext(), CounsellingActivity::class.java))
        }
    }

    override fun setCurrentQuizModel(quizTitleModel: QuizTitleModel) {
        // Stored as Gson JSON under "CURRENT_QUIZ_MODEL". Readers must use the same key and parse
        // it with Gson into QuizTitleModel. apply() writes in the background, so a read right
        // after may race with disk but sees the in-memory value.
        sharedPreferences.edit()
            .putString("CURRENT_QUIZ_MODEL", Gson().toJson(quizTitleModel)).apply()
    }

    override fun setFeaturedFolderCourses(featuredFolderCourses: List<CourseModel>?) {
        if (!CommonUtils.isNullOrEmpty(featuredFolderCourses)) {
            binding.sectionTwo.visibility = View.VISIBLE

            // Must match the adapter chosen by the same flag elsewhere; only the one for the
            // current flag value is fed here.
            if (newUiInFolderCourses) {
                // Not null here because of the isNullOrEmpty check above.
                folderNewCourseAdapter.setCourses(featuredFolderCourses!!)
            } else {
                folderCourseAdapter.setCourses(featuredFolderCourses!!)
            }
        } else {
            binding.sectionTwo.visibility = View.GONE
        }
    }

    override fun setFeaturedNormalCourses(featuredCourses: List<CourseModel>) {
        // requireActivity and requireContext throw when the fragment is not attached. A late
        // result is therefore ignored rather than crashing.
        if (isAdded()) {
            if (!CommonUtils.isNullOrEmpty(featuredCourses)) {
                binding.sectionNine.visibility = View.VISIBLE
                // A new adapter is built on every call, so the list is replaced, not merged.
                courseAdapter = FeaturedCourseAdapter(
                    requireActivity(),
                    this,
                    featuredCourses,
                    this,
                    false,
                    this
                )
                val layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerSixth.layoutManager = layoutManager
                binding.recyclerSixth.adapter = courseAdapter
            } else {
                binding.sectionNine.visibility = View.GONE
            }
        }
    }

    override fun setFolderFilterOneCourses(
        courseModels: List<CourseModel>?,
        pos: Int,
        isFromFeatured: Boolean
    ) {
        // Featured results use CourseListAdapter; the rest use FolderCourseAdapter. Both fill
        // recyclerTertiary, and the last call decides what is shown.
        if (isFromFeatured){
            if (!CommonUtils.isNullOrEmpty(courseModels)) {
                binding.sectionThree.visibility = View.VISIBLE
                val clickListener = CourseListAdapter(this)
             // Orientation follows horizontalFolderFilterOneUi, which was fixed when the fragment
             // was created.
             if (horizontalFolderFilterOneUi){
                 val layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                 binding.recyclerTertiary.layoutManager = layoutManager
             }else{
                 val layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                 binding.recyclerTertiary.layoutManager = layoutManager
             }
                binding.recyclerTertiary.adapter = clickListener
                // toMutableList copies the list, so later changes to courseModels do not reach the
                // adapter. notifyDataSetChanged is needed because the list is swapped directly
                // rather than updated item by item.
                clickListener.items = courseModels!!.toMutableList()
                clickListener.notifyDataSetChanged()
            } else {
                binding.sectionThree.visibility = View.GONE
            }
        }else{
            if (!CommonUtils.isNullOrEmpty(courseModels)) {
                binding.sectionThree.visibility = View.VISIBLE
                // Only the non-featured path of this section reads showFolderCourseDetails. Filter
                // three always passes false.
                val newUI = AppConfig.showFolderCourseDetails()

                val clickListener = FolderCourseAdapter(
                    this,
                    newUI,
                    true,
                    true,
                    this
                )
                if (horizontalFolderFilterOneUi){
                    val layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                    binding.recyclerTertiary.layoutManager = layoutManager
                }else{
                    val layoutManager = LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false)
                    binding.recyclerTertiary.layoutManager = layoutManager
                }
                binding.recyclerTertiary.adapter = clickListener
                clickListener.updateCourses(courseModels!!)
            } else {
                binding.sectionThree.visibility = View.GONE
            }
        }

    }

    override fun setFolderFilterThreeCourses(
        courseModels: List<CourseModel>?,
        pos: Int,
        isFromFeatured: Boolean
    ) {
        // Same split as setFolderFilterOneCourses, but this section is always horizontal whatever
        // horizontalFolderFilterOneUi says.
        if (isFromFeatured){
            if (!CommonUtils.isNullOrEmpty(courseModels)) {
                binding.sectionFour.visibility = View.VISIBLE
                val clickListener = CourseListAdapter(this)
                val layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                binding.recyclerFourth.layoutManager = layoutManager
                binding.recyclerFourth.adapter = clickListener
                // Copy of the caller's list. notifyDataSetChanged redraws after the direct swap.
                clickListener.items = courseModels!!.toMutableList()
                clickListener.notifyDataSetChanged()
            } else {
                binding.sectionFour.visibility = View.GONE
            }
        }else{
            if (!CommonUtils.isNullOrEmpty(courseModels)) {
                binding.sectionFour.visibility = View.VISIBLE
                val clickListener = FolderCourseAdapter(
                    this,
                    false,
                    true,
                    true,
                    this
                )
                val layoutManager = LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)
                binding.recyclerFourth.layoutManager = layoutManager
                binding.recyclerFourth.adapter = clickListener
                clickListener.updateCourses(courseModels!!)
            } else {
                binding.sectionFour.visibility = View.GONE
            }
        }
    }

}
