// SocialLinksAdapter: the app's social links on the home screens.
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.SocialLinksModel
import com.tornevo.core.utils.CommonUtils

/**
 * Social links, each with its icon and name; a tap opens the link. Callers fill it through
 * differ.submitList. The home screens pass true for flag; nothing here depends on it.
 */
class SocialLinksAdapter(flag: Boolean) : RecyclerView.Adapter<SocialLinksAdapter.Holder>() {

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<SocialLinksModel>() {
        override fun areItemsTheSame(oldItem: SocialLinksModel, newItem: SocialLinksModel): Boolean =
            oldItem.link == newItem.link

        override fun areContentsTheSame(oldItem: SocialLinksModel, newItem: SocialLinksModel): Boolean =
            oldItem.name == newItem.name && oldItem.icon == newItem.icon
    })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_social_link, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val link = differ.currentList[position]
        holder.name.text = link.name
        holder.itemView.setOnClickListener {
            if (!CommonUtils.isNullOrEmpty(link.link)) {
                CommonUtils.openUrl(it.context, link.link)
            }
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.link_name)
    }
}
