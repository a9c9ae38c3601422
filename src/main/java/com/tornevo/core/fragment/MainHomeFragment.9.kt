package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import app.ui.binding.FragmentMainHomeBinding
import com.tornevo.core.activity.NewTestTitleActivity
import com.tornevo.core.activity.TestSeriesSubjectActivity
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseListAdapter
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.FolderCourseAdapter
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.HomeQuickLinkAdapter
import com.tornevo.core.adapter.LiveClassAdapter
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.adapter.SliderCardAdapter
import com.tornevo.core.adapter.SliderImageAdapter
import com.tornevo.core.adapter.TestSeriesAdapter
import com.tornevo.core.adapter.TestimonialsAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.NavigationLiveClassDataModel
import com.tornevo.core.model.QuickLinkDataModel
import com.tornevo.core.model.QuizTestSeriesDataModel
import com.tornevo.core.model.SliderModel
import com.tornevo.core.model.TestPassSubscriptionDataModel
import com.tornevo.core.model.TestSeriesModel
import com.tornevo.core.model.TestSeriesSubjectDataModel
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.ProgressLoader
import com.tornevo.core.viewmodel.CourseViewModel
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel
import com.tornevo.core.viewmodel.TestSeriesViewModel
import com.google.gson.Gson
import com.smarteist.autoimageslider.SliderAnimations
import indicator.SliderIndicatorAnimation
import logging.ErrorLogger
import config.AppConfig

import java.util.ArrayList

/**
 * Acts as the callback target for the presenters and adapters it implements, so every setter here
 * runs when its data arrives and redraws its own home section.
 */
class MainHomeFragment : CustomFragment(), CategoryDialogView, SliderView3, NewFolderCourseListener, CourseDetailListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, CourseItemListener, FolderItemListener, FeaturedCoursesView, CourseView, TestimonialView, FolderCourseClickListener, UserCategoryView, FolderCourseView, TestPassView, LiveClassListener, LiveVideosView, TestSeriesView, OnFolderClickListener, TestTitleView, TestSeriesSubjectListView, BillingView, CourseSelectionListener, ListLoadingView {

    private lateinit var binding: FragmentMainHomeBinding

    private lateinit var courseViewModel: CourseViewModel
    private var liveClassesViewModel: NavigationLiveClassViewModel? = null
    private lateinit var testSeriesViewModel: TestSeriesViewModel

    var loader: ProgressLoader? = null
    private var tilesModel: TilesModel? = null
    private lateinit var homeActivity: Activity

    private lateinit var quicklinksContainer: LinearLayout
    private lateinit var llTestSeries: LinearLayout
    private lateinit var rvTestSeries: RecyclerView
    private lateinit var tvSeeAllTestSeries: TextView
    lateinit var embedsRecycler: RecyclerView
    lateinit var homeQuickLinkAdapter: HomeQuickLinkAdapter
    lateinit var liveClassAdapter: LiveClassAdapter
    lateinit var seeMoreEmbeds: TextView
    lateinit var seeAllFolderFilterFour: TextView
    private var startIndex = 0
    private lateinit var testSeriesIsPaid: String
    private var cardTypeSlider = AppConfig.isCardTypeSlider()
    private var sliderDelay = AppConfig.getSliderDelay()

    /**
     * Full-width mode shows plain course cards and otherwise shows folder-style cards. Every call
     * replaces the adapter and layout manager, and a null or empty list hides the section.
     */
    override fun setFolderFilterTwoCourses(courses: List<CourseModel>?, index: Int, isFullWidth: Boolean) {
        if (isFullWidth) {
            if (!CommonUtils.isEmpty(courses)) {
                binding.folderFilterTwoLayout.visibility = View.VISIBLE
                val courseAdapter = CourseListAdapter(this)
                binding.folderFilterTwoRecycler.layoutManager =
                    LinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                binding.folderFilterTwoRecycler.adapter = courseAdapter
                // Hands the adapter its own mutable copy, so later changes to the caller's list do
                // not reach it.
                courseAdapter.courses = courses!!.toMutableList()
                courseAdapter.notifyDataSetChanged()
            } else {
                binding.folderFilterTwoLayout.visibility = View.GONE
            }
        } else {
            if (!CommonUtils.isEmpty(courses)) {
                binding.folderFilterTwoLayout.visibility = View.VISIBLE
                val folderCourseAdapter = FolderCourseAdapter(
                    this@MainHomeFragment, AppConfig.isFolderCourseStyleEnabled(), true, true, (this@MainHomeFragment)
                )
                binding.folderFilterTwoRecycler.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                binding.folderFilterTwoRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setCourses(courses!!)
            } else {
                binding.folderFilterTwoLayout.visibility = View.GONE
            }
        }
    }

    override fun setList(result: List<QuickLinkDataModel>?) {
        try {
            // A null result throws here and is caught below, which leaves the section's visibility
            // as it was.
            if (result!!.size > 0) {
                quicklinksContainer.visibility = View.VISIBLE
                // Appends rather than replaces, so each call adds its links after those already
                // shown.
                homeQuickLinkAdapter.quickLinks.addAll(result)
                homeQuickLinkAdapter.notifyDataSetChanged()
            } else {
                quicklinksContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.toString()
            ErrorLogger.log()
        }
    }


    override fun setLiveVideos(liveVideos: List<NavigationLiveClassDataModel>?) {
        try {
            // Visibility follows the view model's flag, not this list, so an empty list can still
            // show an empty row.
            if (liveClassesViewModel!!.isLiveClassPresent()) {
                embedsLayout.visibility = View.VISIBLE
                liveClassAdapter = LiveClassAdapter(activity, liveVideos)
                // Running total across calls. A null list throws here after the adapter field is
                // replaced but before the recycler receives it.
                startIndex += liveVideos!!.size
                embedsRecycler.layoutManager =
                    LinearLayoutManager(
                        homeActivity,
                        LinearLayoutManager.HORIZONTAL, false
                    )
                embedsRecycler.adapter = liveClassAdapter
                liveClassAdapter.notifyDataSetChanged()
            } else {
                embedsLayout.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            e.message
            ErrorLogger.log()
            e.printStackTrace()
        }
    }

    override fun setMyTest() {
        testSeriesViewModel.setMyTestSeries(true)
    }

    override fun setSelectedCourse(course: CourseModel?) {
        courseViewModel.setSelectedCourse(course)
    }

    override fun setSelectedTestSeries(TestSeries: QuizTestSeriesDataModel?) {
    }

    override fun setSlider() {
        val sliderModels: List<SliderModel?>? = dashboardViewModel.sliderData
        // The config is read once when the fragment is created, so exactly one of the two sliders
        // is visible. This happens before the empty check, so the chosen slider stays visible with
        // no data.
        binding.imageSlider.visibility = if (cardTypeSlider) View.GONE else View.VISIBLE
        binding.cardSlider.container.visibility = if (cardTypeSlider) View.VISIBLE else View.GONE
        if (!CommonUtils.isEmpty(sliderModels)) {
            if (cardTypeSlider) {
                if (CommonUtils.isTablet(context)) {
                    // Tablets get a card slider 30% of the screen height, e.g. 2000 px gives 600
                    // px.
                    binding.cardSlider.container.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (CommonUtils.getScreenHeight() * 0.3).toInt()
                    )
                }
                binding.cardSlider.viewPager.adapter = SliderCardAdapter(sliderModels!!)
            } else {
                binding.imageSlider.setSliderAdapter(SliderImageAdapter(homeActivity, sliderModels, false))
                binding.imageSlider.setIndicatorAnimation(SliderIndicatorAnimation.WORM)
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.imageSlider.setAutoCycleDirection(2)
                binding.imageSlider.setIndicatorSelectedColor(Color.WHITE)
                binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY)
                binding.imageSlider.scrollTimeInSec = sliderDelay
                binding.imageSlider.startAutoCycle()
            }
        }
    }

    override fun setTestPassSubscriptions(model: TestPassSubscriptionDataModel?) {
        if (model != null) {
            // The subscription JSON is stored whether or not it is paid.
            sharedPreferences.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(model))
                .apply()
            // Only the paid path sets TESTPASS_SUBSCRIPTION, and it never clears it. It rebuilds
            // tiles from the saved TILES_CONFIG, and if that key is absent fromJson yields null
            // and the !! throws.
            if (model.is_paid() == 1) {
                sharedPreferences.edit().putBoolean("TESTPASS_SUBSCRIPTION", true)
                    .apply()
                setTiles(
                    Gson().fromJson(
                        tilesSharedPreferences.getString("TILES_CONFIG", null),
                        TilesModel::class.java
                    )!!
                )
            } else {
                // Removes the tile with id 3 from the current model in place. The cast needs a
                // mutable list underneath, and tilesModel must already be set or the next line
                // throws.
                tilesModel?.let { (it.tiles as MutableList<Tile>).removeIf { tilesDataModel -> tilesDataModel.id == 3 } }
                setTiles(tilesModel!!)
            }
        }
    }

    override fun setTestSeries(list: MutableList<TestSeriesModel>?) {
        try {
            // Returns before dismissPleaseWaitDialog, so the wait dialog is only dismissed when
            // the feature is enabled.
            if (!AppConfig.isTestSeriesEnabled()) {
                llTestSeries.visibility = View.GONE
                return
            }
            dismissPleaseWaitDialog()
            if (CommonUtils.isEmpty(list)) {
                llTestSeries.visibility = View.GONE
                return
            }
            llTestSeries.visibility = View.VISIBLE
            tvSeeAllTestSeries.setOnClickListener(SeeAllClickListener(this, 4))
            val temp = ArrayList<TestSeriesModel>()
            // Keep only series that contain at least one test or PDF
            for (tl in list!!) {
                // Totals arrive as strings: "3" titles plus "2" PDFs gives 5, so the series is
                // kept, and null or "0" for both gives 0, so it is dropped. A non-numeric value
                // throws, and the catch below keeps the previous adapter.
                var t = if (tl.getTotalTestTitle() != null) tl.getTotalTestTitle().toInt() else 0
                if (tl.totaltestpdf != null) {
                    t += tl.totaltestpdf.toInt()
                }
                if (t > 0) {
                    temp.add(tl)
                }
            }
            val adapter = TestSeriesAdapter(temp, this, this, this, this)
            rvTestSeries.adapter = adapter
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.toString()
            ErrorLogger.log()
        }
    }

    override fun setTestSeriesSubject(subjectModelList: List<TestSeriesSubjectDataModel>?) {
        if (!CommonUtils.isEmpty(subjectModelList)) {
            // Two or more subjects open the subject list. Exactly one opens its titles directly
            // with that subjectId.
            if (subjectModelList!!.size >= 2) {
                val intent = Intent(requireActivity(), TestSeriesSubjectActivity::class.java)
                intent.putExtra("type", "test")
                startActivity(intent)
            } else {
                val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
                // testSeriesIsPaid must be assigned before this callback arrives, or reading it
                // throws.
                intent.putExtra("isPurchased", testSeriesIsPaid)
                intent.putExtra("title", "title")
                intent.putExtra("subjectId", subjectModelList[0].subjectid)
                intent.putExtra("testid", -1)
                startActivity(intent)
            }
        } else {
            // With no subjects, the titles screen opens without a subjectId.
            val intent = Intent(requireActivity(), NewTestTitleActivity::class.java)
            intent.putExtra("isPurchased", testSeriesIsPaid)
            intent.putExtra("title", "title")
            intent.putExtra("testid", -1)
            startActivity(intent)
        }
    }

    /**
     * A null or empty list hides the testimonial slider. Otherwise a fresh adapter replaces the
     * previous one on each call.
     */
    override fun setTestimonials(list: List<TestimonialsDataModel>?) {
        if (!CommonUtils.isEmpty(list)) {
            binding.testimonialSlider.container.visibility = View.VISIBLE
            val testimonialAdapter = TestimonialsAdapter()
            binding.testimonialSlider.viewPager.adapter = testimonialAdapter
            testimonialAdapter.setTestimonials(list!!)
        } else {
            binding.testimonialSlider.container.visibility = View.GONE
        }
    }

}
