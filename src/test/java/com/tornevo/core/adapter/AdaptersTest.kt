// Tests of the home screens' adapters: what their taps report, and their rules.
package com.tornevo.core.adapter

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.presenter.view.QuizView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestTitleView
import com.google.gson.Gson
import com.tornevo.core.R
import com.tornevo.core.model.CourseModel
import com.tornevo.core.model.GridModel
import com.tornevo.core.model.QuizTitleModel
import com.tornevo.core.model.TestSeriesModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    /** Each listener call as its method name and arguments, in order. */
    private val calls = ArrayList<Pair<String, List<Any?>>>()

    /**
     * A bare activity, created but never started, is the context for every inflated item view.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).create().get()

    /** One listener implementing all the given interfaces, recording every call. */
    private fun listener(vararg types: Class<*>): Any =
        Proxy.newProxyInstance(javaClass.classLoader, types) { _, method, args ->
            calls.add(method.name to (args?.toList() ?: emptyList()))
            // Returning null suits only void listener methods; a method with a primitive return
            // type would throw on the null.
            null
        }

    /**
     * Creates a holder under a throwaway FrameLayout with view type 0 and binds one position, as
     * RecyclerView would, without laying out a list. It returns the item view so that taps can be
     * performed on it.
     */
    private fun <H : RecyclerView.ViewHolder> bind(adapter: RecyclerView.Adapter<H>, position: Int): View {
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * Gson builds the models from JSON, so each test sets only the fields it needs.
     */
    private inline fun <reified T> model(json: String): T = Gson().fromJson(json, T::class.java)

    @Test
    fun tapsReachTheirListenersWithTheirItem() {
        val course = model<CourseModel>("""{"id":"7","title":"Bank PO"}""")
        // One proxy stands in for all four listeners, so every tap lands in the single calls list
        // in the order performed.
        val l = listener(NewFolderCourseListener::class.java, CourseDetailListener::class.java,
            CourseSelectionListener::class.java, TileClickListener::class.java)
        val folderAdapter = FolderNewCourseAdapter(activity, l as NewFolderCourseListener, true,
            l as CourseDetailListener, l as CourseSelectionListener)
        folderAdapter.setCourses(listOf(course))
        val card = bind(folderAdapter, 0)
        card.performClick()
        card.findViewById<View>(R.id.course_demo).performClick()
        card.findViewById<View>(R.id.course_details).performClick()
        card.findViewById<View>(R.id.course_buy).performClick()
        val tile = GridModel("Books", R.drawable.placeholder_image, R.drawable.placeholder_image, 0, 16)
        bind(HomeTilesAdapter(activity, arrayListOf(tile), l as TileClickListener), 0).performClick()

        // The demo tap alone yields two calls: a lead with the course id "7" comes before
        // viewDemo. The tile reports 16, the last value given to its GridModel.
        assertEquals(listOf(
            "folderOnClick" to listOf(course),
            "insertDemoLead" to listOf("7"), "viewDemo" to listOf(course),
            "viewDetails" to listOf(course),
            "paymentOptions" to listOf(course),
            "tileOnClick" to listOf(16)
        ), calls)
    }

    @Test
    fun testSeriesIsOfferedForSaleOnlyWhileUnboughtAndPriced() {
        // These are the three cases: unbought with a price, bought with a price, and unbought at
        // price "0". Only the first shows the buy button.
        val unbought = model<TestSeriesModel>("""{"id":"1","isPaid":"0","offerPrice":"299"}""")
        val bought = model<TestSeriesModel>("""{"id":"2","isPaid":"1","offerPrice":"299"}""")
        val free = model<TestSeriesModel>("""{"id":"3","isPaid":"0","offerPrice":"0"}""")
        val l = listener(TestSeriesView::class.java, TestTitleView::class.java, HomeAdapterListener::class.java)
        val adapter = TestSeriesAdapter(listOf(unbought, bought, free), l as TestSeriesView, l as TestTitleView,
            l as HomeAdapterListener, l)
        val buy = (0..2).map { bind(adapter, it).findViewById<View>(R.id.series_buy) }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), buy.map { it.visibility })

        buy[0].performClick()
        // This taps the bought series' card, since its buy button is gone. The tap selects the
        // series, shows the wait dialog and moves to the titles with a null argument.
        bind(adapter, 1).performClick()
        assertEquals(listOf(
            "startPayment" to listOf(unbought),
            "setSelectedTestSeries" to listOf(bought), "showPleaseWaitDialog" to emptyList(),
            "moveToTestTitleFragment" to listOf(null)
        ), calls)
    }

    @Test
    fun quizListAppendsReportsWhetherItIsEmptyAndStartsTheTappedQuiz() {
        val first = model<QuizTitleModel>("""{"id":"701"}""")
        val second = model<QuizTitleModel>("""{"id":"702"}""")
        val l = listener(QuizListener::class.java, QuizAdapterListener::class.java, QuizView::class.java)
        val adapter = QuizListAdapter(l as QuizListener, l as QuizAdapterListener, l as QuizView, l, "0", true)
        adapter.setItems(listOf(first))
        // The second setItems appends rather than replaces, so position 1 is the second quiz.
        adapter.setItems(listOf(second))
        assertEquals(listOf(first, second), adapter.items)
        bind(adapter, 1).performClick()
        // Clearing reports handleLayouts(true); each non-empty setItems before it reported false.
        adapter.clearItems()
        assertEquals(0, adapter.itemCount)

        assertEquals(listOf(
            "handleLayouts" to listOf(false), "handleLayouts" to listOf(false),
            "setCurrentQuizModel" to listOf(second), "insertLead" to listOf(second),
            "quizTitleOnClick" to listOf(second),
            "handleLayouts" to listOf(true)
        ), calls)
    }
}
