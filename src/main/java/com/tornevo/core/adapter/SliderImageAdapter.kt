// SliderImageAdapter: the banners of the home screens' image slider.
package com.tornevo.core.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.SliderModel
import com.tornevo.core.utils.CommonUtils

/**
 * Banners filling the slider, one per page; a tap on a banner with a link opens the link from
 * the activity. The home screens pass false for flag; nothing here depends on it.
 */
class SliderImageAdapter(
    private val activity: Activity,
    private val sliders: List<SliderModel?>?,
    flag: Boolean
) : RecyclerView.Adapter<SliderImageAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_slider_image, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val link = sliders!![position]?.link
        holder.itemView.setOnClickListener {
            if (!CommonUtils.isNullOrEmpty(link)) {
                CommonUtils.openUrl(activity, link)
            }
        }
    }

    override fun getItemCount(): Int = sliders?.size ?: 0

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
