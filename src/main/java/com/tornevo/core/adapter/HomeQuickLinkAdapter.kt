// HomeQuickLinkAdapter: the quick links row of the home screen.
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.fragment.MainHomeFragment
import com.tornevo.core.model.QuickLinkDataModel
import com.tornevo.core.utils.CommonUtils

/**
 * Quick links, each with its image and title; a tap opens the link through the home fragment. Callers
 * add to quickLinks and then call notifyDataSetChanged.
 */
class HomeQuickLinkAdapter(private val fragment: Fragment) : RecyclerView.Adapter<HomeQuickLinkAdapter.Holder>() {

    val quickLinks: MutableList<QuickLinkDataModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_quick_link, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val quickLink = quickLinks[position]
        holder.title.text = quickLink.title
        holder.itemView.setOnClickListener {
            if (!CommonUtils.isNullOrEmpty(quickLink.link)) {
                (fragment as MainHomeFragment).onQuickLinkClick(quickLink)
            }
        }
    }

    override fun getItemCount(): Int = quickLinks.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.link_title)
    }
}
