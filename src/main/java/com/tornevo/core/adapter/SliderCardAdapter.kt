// SliderCardAdapter: the banners of the home screens' card slider.
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.SliderModel
import com.tornevo.core.utils.CommonUtils

/** Banners as cards, one per page; a tap on a banner with a link opens the link. */
class SliderCardAdapter(
    private val sliders: List<SliderModel?>
) : RecyclerView.Adapter<SliderCardAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_slider_card, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val link = sliders[position]?.link
        holder.itemView.setOnClickListener {
            if (!CommonUtils.isNullOrEmpty(link)) {
                CommonUtils.openUrl(it.context, link)
            }
        }
    }

    override fun getItemCount(): Int = sliders.size

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
