// MarketingSliderAdapter: the offer cards in the home screens' card slider of courses not bought yet.
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.MarketingNotification
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Offer cards, one per page: the offer's title, price and when it ends. The close button asks the
 * listener to dismiss the offer.
 */
class MarketingSliderAdapter(
    private val listener: HomeItemListener,
    private val notifications: List<MarketingNotification>
) : RecyclerView.Adapter<MarketingSliderAdapter.Holder>() {

    private val expiryFormat = SimpleDateFormat("d MMM, HH:mm", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_marketing_slide, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val notification = notifications[position]
        holder.title.text = notification.title
        holder.price.text = "\u20B9" + (notification.price ?: "")
        holder.expiry.text = notification.expiryOn?.let { "Offer ends " + expiryFormat.format(Date(it)) } ?: ""
        holder.close.setOnClickListener { listener.deleteItem(notification) }
    }

    override fun getItemCount(): Int = notifications.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.offer_title)
        val price: TextView = view.findViewById(R.id.offer_price)
        val expiry: TextView = view.findViewById(R.id.offer_expiry)
        val close: ImageButton = view.findViewById(R.id.offer_close)
    }
}
