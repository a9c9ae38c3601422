// LiveClassAdapter: the live classes row of the home screens.
package com.tornevo.core.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.NavigationLiveClassDataModel
import com.tornevo.core.utils.CommonUtils

/** Live classes, each with its image and title; a tap opens the class's link from the activity. */
class LiveClassAdapter(
    private val activity: Activity?,
    private val liveClasses: List<NavigationLiveClassDataModel>?
) : RecyclerView.Adapter<LiveClassAdapter.Holder>() {

    /**
     * Inflates from the parent's context, not from activity, so rows can still be built when
     * activity is null.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_live_class, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The non-null assertion holds because getItemCount reports zero rows for a null list, so
        // no bind happens then.
        val liveClass = liveClasses!![position]
        holder.title.text = liveClass.title
        holder.itemView.setOnClickListener {
            // A tap does nothing when there is no activity to open from, or when the class's link
            // is null or empty.
            if (activity != null && !CommonUtils.isNullOrEmpty(liveClass.link)) {
                CommonUtils.openUrl(activity, liveClass.link)
            }
        }
    }

    /**
     * A null list counts as no live classes, so the row shows empty.
     */
    override fun getItemCount(): Int = liveClasses?.size ?: 0

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.live_title)
    }
}
