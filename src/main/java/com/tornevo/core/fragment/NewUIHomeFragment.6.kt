package com.tornevo.core.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.adapter.CardSliderAdapter
import com.tornevo.core.adapter.CourseDetailListener
import com.tornevo.core.adapter.CourseItemListener
import com.tornevo.core.adapter.FolderCourseClickListener
import com.tornevo.core.adapter.FolderItemListener
import com.tornevo.core.adapter.HomeItemListener
import com.tornevo.core.adapter.LiveClassListener
import com.tornevo.core.adapter.NewFolderCourseListener
import com.tornevo.core.adapter.OnFolderClickListener
import com.tornevo.core.adapter.SocialLinksAdapter
import com.tornevo.core.adapter.TilesAdapter
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.MarketingNotification
import com.tornevo.core.model.PurchaseType
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.model.Tile
import com.tornevo.core.model.TilesModel
import com.tornevo.core.utils.CommonUtils
import com.tornevo.core.utils.DisplayUtils
import com.tornevo.core.utils.GridSpacingItemDecoration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.ui.binding.HomeScreenBinding2
import java.util.Locale
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import sorting.NotificationComparator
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
import app.presenter.view.QuizView
import app.presenter.view.SliderView3
import app.presenter.view.TestPassView
import app.presenter.view.TestSeriesSubjectListView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestTitleView
import app.presenter.view.TestimonialView
import app.presenter.view.UserCategoryView

class NewUIHomeFragment : CustomFragment(), CategoryDialogView, SliderView3, NewFolderCourseListener,
    CourseDetailListener, FeaturedFolderView, CouponView, CounsellingView, FeedView, CourseItemListener,
    FolderItemListener, FeaturedCoursesView, CourseView, TestimonialView, FolderCourseClickListener,
    UserCategoryView, FolderCourseView, TestPassView, LiveClassListener, LiveVideosView, OnFolderClickListener,
    TestTitleView, BillingView, TestSeriesView, TestSeriesSubjectListView, QuizView, HomeItemListener {

    private lateinit var binding: HomeScreenBinding2
    private lateinit var activity: Activity
    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var socialLinks: List<SocialLinksModel>

    private fun redirectToPlayStore() {
        // The market scheme is tried first. The https store page below is used only when no app
        // handles it.
        val uri = Uri.parse("market://details?id=${activity.packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NO_HISTORY keeps the store screen off the back stack. NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in a task of its own.
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                )
            )
        }
    }

    // Keeps only the first six tiles.
    private fun removeRemainingItems() {
        // Each removal at index 6 shifts the later tiles down, so nine tiles take three removals
        // and six or fewer take none.
        while (tileItems.size > 6) tileItems.removeAt(6)
    }

    private fun setGradleTiles() {
        addAllTiles()
        // addAllTiles must leave at least six tiles, or these indexed writes throw
        // IndexOutOfBoundsException. Each write targets a different slot, so their order doesn't
        // matter.
        tileItems[1] = GridModel("Free Pdf's", 2131231733, 2131231105, 0, 15)
        tileItems[4] = GridModel("Quiz", 2131231832, 2131231105, 0, 8)
        tileItems[5] = GridModel("Mock Test", 2131231821, 2131231105, 0, 40)
        tileItems[3] = GridModel("Target Batch 2025-26", 2131231647, 2131231105, 0, 59)
        tileItems[0] = GridModel("Store", 2131231649, 2131231105, 0, 66)
        tileItems[2] = GridModel("My Zone", 2131231687, 2131231105, 0, 70)
        // Trimming runs after the overwrites, so only slots 0 to 5 reach the adapter.
        removeRemainingItems()
        initTilesAdapter()
    }

   private fun setName() {
    // With a name, the template is filled with a greeting and the formatted name, and any HTML in
    // the name is rendered. Otherwise a fixed string is shown.
    if (!CommonUtils.isEmptyText(loginManager.getName())) {
        binding.titleTenth.text = String.format(
            CommonUtils.getString(2132018841),
            resources.getString(2132017804),
            Html.fromHtml(CommonUtils.formatName(loginManager.getName()))
        )
        return
    }
    binding.titleTenth.text = resources.getString(2132017805)
}


    private fun setTiles(model: TilesModel) {
        // GridLayoutManager throws when the span is below 1, so tileSpan must be at least 1.
        binding.recyclerNinth.layoutManager = GridLayoutManager(context, model.tileSpan.toInt())
        binding.recyclerNinth.addItemDecoration(
            GridSpacingItemDecoration(model.tileSpan.toInt(), DisplayUtils.dpToPx(context, 0))
        )
        binding.recyclerNinth.setHasFixedSize(true)
        // The tiles are cached as JSON under HOME_TILES on every call, before the list is shown.
        sharedPreferences.edit().putString("HOME_TILES", Gson().toJson(model.tiles)).apply()
        val tilesAdapter = TilesAdapter(model.theme.toInt(), this)
        binding.recyclerNinth.adapter = tilesAdapter
        tilesAdapter.differ.submitList(CommonUtils.toArrayList(model.tiles), null)
    }

   private fun setUnPurchasedCoursesSlider() {
        val preferences =
            context.getSharedPreferences("yes_officer", Context.MODE_PRIVATE)
        val token = object : TypeToken<List<MarketingNotification>>() {}.type
        // With nothing stored under the key, Gson returns null, so the emptiness check below runs
        // before any filtering.
        val list = Gson().fromJson<List<MarketingNotification>>(
            preferences.getString("MARKETING_NOTIFICATIONS", null),
            token
        )
        if (CommonUtils.isEmptyList(list)) {
            binding.statusHolder.container.visibility = LinearLayout.GONE
            return
        }
        // Keeps only Course and FolderCourse entries whose expiryOn, in epoch milliseconds, is
        // still in the future and whose price is not "-10". A null expiryOn drops the entry.
        val notifications = list.filter {
            (it.type == PurchaseType.Course || it.type == PurchaseType.FolderCourse) &&
                    it.expiryOn != null && System.currentTimeMillis() < it.expiryOn!! &&
                    it.price != "-10"
        }
        // Filtering can empty a non-empty list, so the slider is hidden again in that case too.
        if (CommonUtils.isEmptyList(notifications)) {
            binding.statusHolder.container.visibility = LinearLayout.GONE
            return
        }
        binding.statusHolder.container.visibility = LinearLayout.VISIBLE
        binding.statusHolder.viewPager.adapter = CardSliderAdapter(
            this,
            notifications.sortedWith(NotificationComparator(14))
        )
        // The indicator count follows the filtered list, not the stored one.
        binding.statusHolder.indicator.setIndicatorsToShow(notifications.size)
    }

    private fun showGuide() {
        val context = requireContext()
        // The guide anchors to the first laid-out child, so the list needs at least one child on
        // screen before this runs.
        val guideView = GuideView(context, binding.recyclerSixth.getChildAt(0), null)
        guideView.mGravity = lb.b_2.auto
        guideView.dismissType = lb.a_2.outside
        guideView.pointerType = lb.c_2.circle
        context.resources.displayMetrics.density
        guideView.setTitle(null)
        guideView.setContentText("Scroll left to view more courses")
        guideView.show()
        // Marks the guide as shown once it has been displayed.
        androidx.appcompat.app.G_2.x(sharedPreferences, "GUIDE_SHOWN", true)
    }

    /**
     * Lowercased with the default locale, so "Quiz" shows as "No quiz".
     */
    private fun showNoDataToast(s: String) = Toast.makeText(
        activity,
        "No ${s.lowercase(Locale.getDefault())}",
        Toast.LENGTH_SHORT
    ).show()

    private fun socialContacts() {
        // This list mode shows the links grid and header and hides the icon row, the reverse of
        // socialContactsFromGradle.
        binding.headerHolder.socialLinksList.visibility = View.VISIBLE
        binding.headerHolder.socialIconsLayout.visibility = View.GONE
        binding.headerHolder.socialHeader.visibility = View.VISIBLE
        val contactsAdapter = SocialLinksAdapter(true)
        // The links are laid out six per row.
        binding.headerHolder.socialLinksList.layoutManager = GridLayoutManager(requireContext(), 6)
        binding.headerHolder.socialLinksList.adapter = contactsAdapter
        // socialLinks must be assigned before this runs, or the lateinit access throws.
        contactsAdapter.differ.submitList(socialLinks, null)
    }

    private fun socialContactsFromGradle() {
        // Every icon starts hidden here, so the listeners below only take effect on icons that are
        // made visible.
        binding.headerHolder.socialLinksList.visibility = View.GONE
        binding.headerHolder.socialHeader.visibility = View.GONE
        binding.headerHolder.facebookIcon.visibility = View.GONE
        binding.headerHolder.youtubeIcon.visibility = View.GONE
        binding.headerHolder.instagramIcon.visibility = View.GONE
        binding.headerHolder.telegramIcon.visibility = View.GONE
        binding.headerHolder.callIcon.visibility = View.GONE
        binding.headerHolder.whatsappIcon.visibility = View.GONE
        binding.headerHolder.playStoreIcon.visibility = View.GONE
        binding.headerHolder.shareIcon.visibility = View.GONE
        binding.headerHolder.twitterIcon.visibility = View.GONE
        binding.headerHolder.gmailIcon.visibility = View.GONE
        binding.headerHolder.facebookIcon.setOnClickListener { socialContactsAction36(this, it) }
        binding.headerHolder.youtubeIcon.setOnClickListener { socialContactsAction37(this, it) }
        binding.headerHolder.telegramIcon.setOnClickListener { socialContactsAction38(this, it) }
        binding.headerHolder.instagramIcon.setOnClickListener { socialContactsAction39(this, it) }
        binding.headerHolder.callIcon.setOnClickListener { socialContactsAction40(this, it) }
        binding.headerHolder.whatsappIcon.setOnClickListener { socialContactsAction41(this, it) }
        binding.headerHolder.shareIcon.setOnClickListener { socialContactsAction42(this, it) }
        binding.headerHolder.twitterIcon.setOnClickListener { socialContactsAction43(this, it) }
        binding.headerHolder.gmailIcon.setOnClickListener { socialContactsAction44(this, it) }
        binding.headerHolder.playStoreIcon.setOnClickListener { socialContactsAction45(this, it) }
    }

    companion object {
        @JvmStatic
        fun onLoadDataClick2(fragment: NewUIHomeFragment, view: View) {
            loadDataAction24(fragment, view)
        }

        private fun socialContactsAction36(fragment: NewUIHomeFragment, view: View) {
            // Any exception while building or opening the page URL falls through to a second
            // openUrl call, and its stack trace is printed.
            try {
               CommonUtils.openUrl(fragment.requireContext(), fragment.getFacebookPageURL(fragment.requireContext()))
            } catch (e: Exception) {
                CommonUtils.openUrl(fragment.requireContext(), "")
                e.printStackTrace()
            }
        }

        private fun socialContactsAction37(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        private fun socialContactsAction38(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        private fun socialContactsAction39(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openLink(fragment.requireContext(), "")
        }

        private fun socialContactsAction40(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        private fun socialContactsAction41(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.shareApp(fragment.requireContext())
        }

        private fun socialContactsAction42(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        private fun socialContactsAction43(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        private fun socialContactsAction44(fragment: NewUIHomeFragment, view: View) {
            CommonUtils.openUrl(fragment.requireContext(), "")
        }

        /**
         * Matches the tile type exactly, case included.
         */
        private fun setTestPassSubscriptionsAction51(tile: Tile): Boolean = (tile.type == "TEST_PASS")
        private fun setTestPassSubscriptionsAction52(predicate: Function1<Any?, Boolean>, p0: Any?): Boolean = predicate(p0)


        private fun setTestSeriesAction54(fragment: NewUIHomeFragment, view: View) {
            fragment.startActivity(Intent(fragment.context, TestSeriesActivity::class.java))
        }
    }
}
