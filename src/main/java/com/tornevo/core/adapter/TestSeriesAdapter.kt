// TestSeriesAdapter: the test series cards of the home screens.
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.presenter.view.BaseView
import app.presenter.view.TestSeriesView
import app.presenter.view.TestTitleView
import com.tornevo.core.R
import com.tornevo.core.model.TestSeriesModel

/**
 * Test series cards: title, how many tests and PDFs, and, while the series is not bought
 * (isPaid "0") and costs something, its offer price and a buy button, which asks the payment
 * listener to start the payment. A tap on a card selects the series, shows the wait dialog and
 * moves on to its tests; the null flag lets the screen work out from the selected series whether
 * it is bought.
 */
class TestSeriesAdapter(
    private val testSeries: List<TestSeriesModel>,
    private val testSeriesView: TestSeriesView,
    private val testTitleView: TestTitleView,
    private val paymentListener: HomeAdapterListener,
    private val baseView: BaseView
) : RecyclerView.Adapter<TestSeriesAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_test_series, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val series = testSeries[position]
        holder.title.text = series.title
        holder.counts.text = "${series.totalTestTitle ?: "0"} tests, ${series.totaltestpdf ?: "0"} PDFs"
        val forSale = series.isPaid == "0" && (series.offerPrice?.toDoubleOrNull() ?: 0.0) > 0
        holder.price.visibility = if (forSale) View.VISIBLE else View.GONE
        holder.buy.visibility = if (forSale) View.VISIBLE else View.GONE
        holder.price.text = "\u20B9" + series.offerPrice +
            if (series.priceKicker.isNullOrEmpty()) "" else "  " + series.priceKicker
        holder.buy.setOnClickListener { paymentListener.startPayment(series) }
        holder.itemView.setOnClickListener {
            testSeriesView.setSelectedTestSeries(series)
            baseView.showPleaseWaitDialog()
            testTitleView.moveToTestTitleFragment(null)
        }
    }

    override fun getItemCount(): Int = testSeries.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.series_title)
        val counts: TextView = view.findViewById(R.id.series_counts)
        val price: TextView = view.findViewById(R.id.series_price)
        val buy: Button = view.findViewById(R.id.series_buy)
    }
}
