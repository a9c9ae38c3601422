// CourseListAdapter: the plain course cards of the home screens' folder filter rows.
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.CourseModel

/**
 * Course cards showing each course's title and price; a tap opens the course. Callers replace
 * items and then call notifyDataSetChanged.
 */
class CourseListAdapter(
    private val courseItemListener: CourseItemListener
) : RecyclerView.Adapter<CourseListAdapter.Holder>() {

    var items: MutableList<CourseModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_course_list, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = items[position]
        holder.title.text = course.title
        holder.price.text = "\u20B9" + (course.price ?: "")
        holder.itemView.setOnClickListener { courseItemListener.viewCourse(course) }
    }

    override fun getItemCount(): Int = items.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.course_title)
        val price: TextView = view.findViewById(R.id.course_price)
    }
}
