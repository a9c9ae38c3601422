// AppCategoryAdapter: the app's content categories row on the home screens.
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.AppCategoryDataModel

/**
 * App categories, each with its image and name. The home screens pass 1 for type; nothing here
 * depends on it.
 */
class AppCategoryAdapter(
    private val categories: List<AppCategoryDataModel>,
    type: Int
) : RecyclerView.Adapter<AppCategoryAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_app_category, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = categories[position].name
    }

    override fun getItemCount(): Int = categories.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.category_name)
    }
}
