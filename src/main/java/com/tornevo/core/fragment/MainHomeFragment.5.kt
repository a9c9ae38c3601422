package com.tornevo.core.fragment

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.tornevo.core.activity.FolderCourseTabContentsActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.CourseSelectionListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.MarketingSliderAdapter
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.adapter.SocialLinksAdapter
import com.tornevo.core.adapter.TilesAdapter
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.DimensionUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.AppConfig
import app.ui.binding.FragmentMainHomeBinding
import app.presenter.view.BillingView
import app.presenter.view.CategoryDialogView
import app.presenter.view.CounsellingView
import app.presenter.view.CouponView
import app.presenter.view.CourseView
import app.presenter.view.FeaturedCoursesView
import app.presenter.view.FeaturedFolderView
import app.presenter.view.FeedView
import app.presenter.view.FolderCourseView
import listeners.FolderViewCallback
import app.presenter.view.ListLoadingView
import app.presenter.view.LiveVideosView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType

import java.util.Locale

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
    FolderViewCallback,
    TestSeriesSubjectListView,
    BillingView,
    CourseSelectionListener,
    ListLoadingView {
    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var activity: Activity
    lateinit var binding: FragmentMainHomeBinding
    private lateinit var socialLinks: List<SocialLinksModel>

    /**
     * Read once, when the fragment is constructed.
     */
    var info1AsWelcomeTitle = AppConfig.isInfo1AsWelcomeTitle()

    // Keeps only the first six tiles
    private fun removeRemainingItems() {
        // Removing index 6 again and again shifts the tail down. A size of 9 takes three removals.
        while (tileItems.size > 6) {
            tileItems.removeAt(6)
        }
    }

    private fun setName() {
        // Info1 wins only when the flag is on and it is non-empty. Otherwise the login name is
        // used, and if both are empty, the fallback greeting below is shown.
        val name = if (this.info1AsWelcomeTitle && !CommonUtils.isEmptyText(loginManager.getInfo1())) loginManager.getInfo1()
        else if (!CommonUtils.isEmptyText(loginManager.getName())) loginManager.getName()
        else null

        if (!CommonUtils.isEmptyText(name)) {
            val text = CommonUtils.formatName(name)
            val helloWord = resources.getString(2132017804)
            // The name is parsed as HTML before it is put into the format string, after the
            // greeting word.
            binding.welcomeText.text = String.format(CommonUtils.getResourceString(2132018841), *arrayOf<Any?>(helloWord, Html.fromHtml(text)))
        } else {
            binding.welcomeText.text = resources.getString(2132017805)
        }
    }

    private fun setGradleTiles() {
        addAllTiles()
        // Each index assignment needs addAllTiles to have filled at least six items, since
        // ArrayList.set throws IndexOutOfBoundsException past the current size. The six slots are
        // overwritten before the trim, so their final order is indices 0 to 5.
        tileItems[1] = GridModel("Free Pdf's", 2131231733, 2131231105, 0, 15)
        tileItems[4] = GridModel("Quiz", 2131231832, 2131231105, 0, 8)
        tileItems[5] = GridModel("Mock Test", 2131231821, 2131231105, 0, 40)
        tileItems[3] = GridModel("Target Batch 2025-26", 2131231647, 2131231105, 0, 59)
        tileItems[0] = GridModel("Store", 2131231649, 2131231105, 0, 66)
        tileItems[2] = GridModel("My Zone", 2131231687, 2131231105, 0, 70)
        // Trimming comes after the overwrites. For example, nine tiles from addAllTiles become the
        // six set above.
        removeRemainingItems()
        initTilesAdapter()
    }

    private fun setTiles(tilesModel: TilesModel) {
        // tileSpan is a string. A non-numeric value throws NumberFormatException before anything
        // is shown.
        binding.tilesList.layoutManager = GridLayoutManager(Integer.parseInt(tilesModel.tileSpan))
        binding.tilesList.addItemDecoration(GridSpacingItemDecoration(Integer.parseInt(tilesModel.tileSpan), DimensionUtils.dpToPx(context, 0)))
        binding.tilesList.setHasFixedSize(true)
        // The raw tile list is stored as JSON under HOME_TILES before the adapter is built.
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(tilesModel.tiles)).apply()
        // theme is parsed the same way as tileSpan and fails the same way on non-numeric text.
        val tileAdapter = TilesAdapter(Integer.parseInt(tilesModel.theme), this@MainHomeFragment)
        binding.tilesList.adapter = tileAdapter
        tileAdapter.differ.submitList(CommonUtils.toArrayList(tilesModel.tiles), null)
    }

    private fun setFolderFilterSeeAllClickListener(
        btFolderFilterSeeAll: View,
        sortOption: String,
        optionUrlTitle: String
    ) {
        btFolderFilterSeeAll.setOnClickListener { _: View? ->
            sharedPreferences.edit().putString("NEW_COURSE_FILTER", sortOption).apply()
            val intent = Intent(context, FolderCoursesActivity::class.java)
            intent.putExtra("title", CommonUtils.formatTitle(optionUrlTitle))
            startActivity(intent)
        }
    }

    private fun setUnPurchasedCoursesSlider() {
        val type = object : TypeToken<List<MarketingNotification>>() {}.type
        // A missing key gives getString null, and Gson turns null JSON into a null list.
        val notifications: List<MarketingNotification>? = Gson().fromJson(
            context.getSharedPreferences("yes_officer", 0).getString("MARKETING_NOTIFICATIONS", null),
            type
        )
        if (CommonUtils.isEmptyList(notifications)) {
            (binding.unpurchasedCoursesSlider.container as LinearLayout).visibility = View.GONE
        } else {
            // Unexpired course offers, skipping those priced "-10"
            val generalNotifications: List<MarketingNotification> =
                notifications!!.filter { notification: MarketingNotification ->
                    if ((notification.type == PurchaseType.Course || notification.type == PurchaseType.FolderCourse) && notification.expiryOn != null) {
                        // expiryOn is compared with currentTimeMillis, so it is epoch
                        // milliseconds. An offer that expires exactly now is dropped.
                        return@filter System.currentTimeMillis() < notification.expiryOn!! && notification.price != "-10"
                    }
                    // Other purchase types, and offers with no expiry, are never shown.
                    return@filter false
                }
            if (CommonUtils.isEmptyList(generalNotifications)) {
                (binding.unpurchasedCoursesSlider.container as LinearLayout).visibility = View.GONE
            } else {
                (binding.unpurchasedCoursesSlider.container as LinearLayout).visibility = View.VISIBLE
                (binding.unpurchasedCoursesSlider.viewPager as CardSliderViewPager).adapter = MarketingSliderAdapter(
                    this,
                    generalNotifications.sortedWith(compareBy { it.expiryOn })
                )
                (binding.unpurchasedCoursesSlider.indicator as CardSliderIndicator).setIndicatorsToShow(generalNotifications.size)
            }
        }
    }

    private fun showGuide() {
        // The target is the first child of coursesList, so this should run only after that list
        // has laid out at least one item. getChildAt(0) returns null when it has none.
        GuideView.Builder(requireContext())
            .setTargetView(binding.coursesList.getChildAt(0))
            .setGravity(Gravity.auto)
            .setDismissType(DismissType.outside)
            .setPointerType(PointerType.circle)
            .setContentText("Scroll left to view more courses")
            .build()
            .show()
        // The flag is saved as soon as the guide is shown, whether or not the user dismisses it.
        sharedPreferences.edit().putBoolean("GUIDE_SHOWN", true).apply()
    }

    private fun showNoDataToast(toastText: String) {
        Toast.makeText(
            activity, "No ${toastText.lowercase(Locale.getDefault())}",
            Toast.LENGTH_SHORT
        ).show()
    }


    private fun socialContacts() {
        // The binding is touched only while the fragment is attached and has a context.
        if (!this.isAdded || context == null) return

        binding.socialLayout.linksList.visibility = View.VISIBLE
        binding.socialLayout.staticLinks.visibility = View.GONE
        binding.socialLayout.title.visibility = View.VISIBLE
        val adapter = SocialLinksAdapter(true)
        // Links are laid out six per row.
        binding.socialLayout.linksList.layoutManager = GridLayoutManager(6)
        binding.socialLayout.linksList.adapter = adapter

        // socialLinks is lateinit and must be assigned before this runs, or an
        // UninitializedPropertyAccessException is thrown.
        adapter.differ.submitList(socialLinks, null)

    }

    private fun socialContactsFromGradle() {
        if (!this.isAdded) return
        // The non-null context captured here is reused by every click listener below.
        val mContext = context ?: return
        binding.socialLayout.linksList.visibility = View.GONE
        binding.socialLayout.title.visibility = View.GONE
        binding.socialLayout.facebook.visibility = View.GONE
        binding.socialLayout.youtube.visibility = View.GONE
        binding.socialLayout.website.visibility = View.GONE
        binding.socialLayout.instagram.visibility = View.GONE
        binding.socialLayout.telegram.visibility = View.GONE
        binding.socialLayout.mail.visibility = View.GONE
        binding.socialLayout.more.visibility = View.GONE
        binding.socialLayout.pinterest.visibility = View.GONE
        binding.socialLayout.twitter.visibility = View.GONE
        binding.socialLayout.linkedin.visibility = View.GONE

        // Listeners are attached even though every button was just hidden.
        binding.socialLayout.facebook.setOnClickListener { v: View ->
            try {
                CommonUtils.openUrl(mContext, getFacebookPageURL(mContext))
            } catch (e: Exception) {
                CommonUtils.openUrl(mContext, "")
                e.printStackTrace()
            }
        }
        binding.socialLayout.youtube.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        binding.socialLayout.instagram.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        binding.socialLayout.website.setOnClickListener { v: View -> CommonUtils.openUrlExternally(mContext, "") }
        binding.socialLayout.telegram.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        binding.socialLayout.mail.setOnClickListener { v: View -> CommonUtils.sendMail(mContext) }
        binding.socialLayout.pinterest.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        binding.socialLayout.twitter.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        binding.socialLayout.linkedin.setOnClickListener { v: View -> CommonUtils.openUrl(mContext, "") }
        // The dialog gets the view model's links, not the socialLinks field.
        binding.socialLayout.more.setOnClickListener { v: View? ->
            CommonUtils.showSocialLinksDialog(activity, dashboardViewModel.socialLinks)
        }
    }

    override fun aadhaarVerified(courseModel: CourseModel) {
        // The course is saved as JSON under SELECTED_FOLDER_COURSE before the contents screen
        // opens.
        super.aadhaarVerified(courseModel)
        sharedPreferences.edit()
            .putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }
}
