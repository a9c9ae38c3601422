package com.tornevo.core.fragment

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseListAdapter
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.LiveClassAdapter
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.adapter.QuizListAdapter
import com.tornevo.core.adapter.SliderCardAdapter
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.adapter.TestSeriesAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.NavigationLiveClassDataModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.google.gson.Gson
import com.smarteist.autoimageslider.SliderAnimations
import java.util.ArrayList
import config.AppConfig
import databinding.HomeFragmentBinding
import indicator.IndicatorAnimationStyle
import logging.ErrorLogger
import app.presenter.view.CategoryDialogView
import app.presenter.view.CounsellingView
import app.presenter.view.CouponView
import app.presenter.view.CourseView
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
import app.presenter.view.BillingView
import com.tornevo.core.adapter.QuizAdapterListener

/**
 * This is the home screen. Each view callback fills or hides one section of it.
 */
class NewUIHomeFragment : CustomFragment(), CategoryDialogView, SliderView3, NewFolderCourseListener, CourseDetailListener, FeaturedFolderView,
    CouponView, CounsellingView, FeedView, CourseItemListener, FolderItemListener, FeaturedCoursesView, CourseView, TestimonialView,
    FolderCourseClickListener, UserCategoryView, FolderCourseView, TestPassView, LiveClassListener, LiveVideosView, OnFolderClickListener,
    TestTitleView, BillingView, TestSeriesView, TestSeriesSubjectListView, QuizView, QuizAdapterListener {

    private val cardTypeSlider : Boolean = AppConfig.isCardTypeSlider()

    private val sliderDelay : Int = AppConfig.sliderDelay()

    var loader : ProgressLoader? = null

    private var tilesModel : TilesModel? = null

    private lateinit var llTestSeries: LinearLayout
    private lateinit var rvTestSeries: RecyclerView
    private lateinit var tvSeeAllTestSeries: TextView

    private var isLoading = false

    private lateinit var quizListAdapter: QuizListAdapter

    private lateinit var binding : HomeFragmentBinding

    private lateinit var courseViewModel: CourseViewModel
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel

    private var startIndex = 0
    lateinit var embedsRecycler : RecyclerView
    lateinit var seeMoreEmbeds : TextView
    lateinit var liveClassAdapter: LiveClassAdapter

    private lateinit var activity : Activity

    override fun setFolderFilterTwoCourses(courses: List<CourseModel>?, index: Int, isDemo: Boolean) {
        // Both branches hide the section and return before touching the recycler when the list is
        // null or empty.
        if (isDemo) {
            if (CommonUtils.isEmpty(courses)) {
                binding.sectionFive.visibility = View.GONE
                return
            }
            binding.sectionFive.visibility = View.VISIBLE
            // Each call builds a new adapter and layout manager, replacing whatever the recycler
            // showed before.
            val courseListAdapter = CourseListAdapter(courseItemListener = this@NewUIHomeFragment)
            binding.recyclerFifth.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerFifth.adapter = courseListAdapter
            // The adapter gets its own mutable copy, so later changes to the caller's list do not
            // reach it.
            courseListAdapter.items = courses!!.toMutableList()
            courseListAdapter.notifyDataSetChanged()
        } else {
            if (CommonUtils.isEmpty(courses)) {
                binding.sectionFive.visibility = View.GONE
                return
            }
            binding.sectionFive.visibility = View.VISIBLE
            val folderCourseAdapter = FolderCourseAdapter(
                this@NewUIHomeFragment,
                isShowMore = false,
                isFeatured = true,
                isRectangular = true,
                listener = this@NewUIHomeFragment
            )
            binding.recyclerFifth.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.recyclerFifth.adapter = folderCourseAdapter
            folderCourseAdapter.setItems(courses!!)
        }
    }

    override fun setLatestQuiz(quizzes: List<QuizTitleModel>?) {
        // The section counts as empty only when this result is empty and the adapter already holds
        // no items. A non-empty result always passes false.
        handleLayouts(if(CommonUtils.isEmpty(quizzes)) quizListAdapter.items.size == 0 else false)

        // While isLoading is set, the next result replaces the list instead of being appended. The
        // flag is cleared so that later results append again.
        if (isLoading) {
            quizListAdapter.clearItems()
            isLoading = false
        }
        quizzes?.let { quizListAdapter.setItems(quizzes) }
    }

    override fun setLiveVideos(navigationLiveClassDataModels: List<NavigationLiveClassDataModel>?) {
        try {
            val liveClassesViewModel = liveClassesViewModel!!

            // Visibility follows the view model's flag, not whether the list passed in is empty.
            if (liveClassesViewModel.isLiveClassPresent) {
                embedsLayout.visibility = View.VISIBLE
                liveClassAdapter = LiveClassAdapter(getActivity(), navigationLiveClassDataModels)
                // startIndex advances by the number of classes delivered. For example, 0 and then
                // a batch of 5 gives 5.
                startIndex += navigationLiveClassDataModels?.size!!
                embedsRecycler.layoutManager = LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false)
                embedsRecycler.adapter = liveClassAdapter
                liveClassAdapter.notifyDataSetChanged()
            }
            else {
                embedsLayout.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.message
            ErrorLogger.log()
            e.printStackTrace()
        }
    }

    override fun setMyTest() {
        testSeriesViewModel.setMyTestSeries(true)
    }

    override fun setQuizTitles(quizzes: List<QuizTitleModel>?) {
        handleLayouts(if(CommonUtils.isEmpty(quizzes)) quizListAdapter.items.size == 0 else false)

        if (isLoading) {
            quizListAdapter.clearItems()
            isLoading = false
        }
        quizzes?.let { quizListAdapter.setItems(quizzes) }
    }

    override fun setSelectedCourse(courseModel: CourseModel?) {
        courseViewModel.setSelectedCourse(courseModel)
    }

    override fun setSelectedTestSeries(selectedTestSeries: QuizTestSeriesDataModel?) {
    }

    override fun setSlider() {
        val bannerSliders: List<SliderModel?>? = dashboardViewModel.getSliderData()

        // Exactly one of the two slider views is shown, chosen by config, even when there is no
        // slider data.
        val sliderVisibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        binding.sliderBanner.visibility = sliderVisibility
        binding.contentHolder.cardLayout.visibility = if(cardTypeSlider) View.VISIBLE else View.GONE

        // With no slider data, the chosen view stays visible but gets no adapter.
        if (!CommonUtils.isEmpty(bannerSliders)) {
            if (cardTypeSlider) {
                if(CommonUtils.isLargeScreen(context)) {
                    val displayHeight = CommonUtils.screenHeight()
                    // Large screens get a card height of 30% of the screen. For example, a 2000 px
                    // screen gives 600 px.
                    val displayHeightPercentage = (displayHeight * 0.30).toInt()
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        displayHeightPercentage
                    )
                    binding.contentHolder.cardLayout.layoutParams = params
                }
                val adapter = SliderCardAdapter(bannerSliders!!)
                binding.contentHolder.cardSlider.setAdapter(adapter)
            } else {
                val adapter = SliderImageAdapter(activity, bannerSliders, false)
                binding.sliderBanner.setSliderAdapter(adapter)
                binding.sliderBanner.setIndicatorAnimation(IndicatorAnimationStyle.WORM)
                binding.sliderBanner.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.sliderBanner.autoCycleDirection = 2
                binding.sliderBanner.indicatorSelectedColor = Color.WHITE
                binding.sliderBanner.indicatorUnselectedColor = Color.GRAY
                binding.sliderBanner.scrollTimeInSec = sliderDelay
                binding.sliderBanner.startAutoCycle()
            }
        }
    }

    override fun setTestPassSubscriptions(subscriptions: TestPassSubscriptionDataModel?) {
        subscriptions?.let {
            // The whole subscription model is cached as JSON before the paid check, so both paid
            // and unpaid results are stored.
            sharedPreferences.edit().putString(
                "TESTPASS_SUBSCRIPTION_LIST",
                Gson().toJson(subscriptions)
            ).apply()
            if (it.is_paid() == 1) {
                // This flag is only ever set to true here; an unpaid result does not reset it.
                sharedPreferences.edit().putBoolean("TESTPASS_SUBSCRIPTION", true).apply()
                // A paid result rebuilds tiles from the stored TILES_CONFIG JSON instead of the
                // in-memory tilesModel, so tiles removed on an earlier unpaid result come back.
                // This local shadows the field, which stays unchanged.
                val tilesModel = Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)
                setTiles(tilesModel!!)
            } else {
                tilesModel?.let {
                    // The cast lets tiles with mode 6 be removed in place from the cached model's
                    // own list, so the removal persists in tilesModel and is what setTiles
                    // receives below.
                    val tiles = it.tiles as MutableList<Tile>
                    tiles.removeIf{ it.mode == 6 }
                }
                setTiles(tilesModel!!)
            }
        }
    }

    override fun setTestSeries(testseries: List<TestSeriesModel>?) {
        try {
            // The dialog is dismissed before the empty check, so it also closes when the section
            // is hidden.
            dismissPleaseWaitDialog()
            if (CommonUtils.isEmpty(testseries)) {
                llTestSeries.visibility = View.GONE
                return
            }

            llTestSeries.visibility = View.VISIBLE
            tvSeeAllTestSeries.setOnClickListener(HomeClickListener(this@NewUIHomeFragment, 3))
            val list = ArrayList<TestSeriesModel>()

            // Only series that contain at least one test or PDF are shown
            for (t in testseries!!){
                // The test and PDF totals are summed. For example, 3 tests and 0 PDFs gives 3 and
                // the series is kept, while two null totals give 0 and it is dropped.
                var count = 0

                if (t.getTotalTestTitle() != null){
                    count += t.getTotalTestTitle().toInt()
                }

                if (t.getTotaltestpdf() != null){
                    count += t.getTotaltestpdf().toInt()
                }

                if (count > 0){
                    list.add(t)
                }
            }

            val testSeriesAdapter = TestSeriesAdapter(list, this@NewUIHomeFragment,
                this@NewUIHomeFragment, this@NewUIHomeFragment, this@NewUIHomeFragment)

            rvTestSeries.adapter = testSeriesAdapter
            testSeriesAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
            ErrorLogger.log()
        }
    }
}
