// FeaturedCourseAdapter: the rows of the home screens' featured courses.
package com.tornevo.core.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.CourseModel

/**
 * Featured course rows. A tap on a row opens the course (courseItemListener); its details button
 * opens the course's details (courseDetailListener) and its buy button the payment options
 * (courseSelectionListener). The home screens pass false for flag; nothing here depends on it.
 */
class FeaturedCourseAdapter(
    private val activity: Activity,
    private val courseDetailListener: CourseDetailListener,
    private val courses: List<CourseModel>,
    private val courseSelectionListener: CourseSelectionListener,
    flag: Boolean,
    private val courseItemListener: CourseItemListener
) : RecyclerView.Adapter<FeaturedCourseAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(activity).inflate(R.layout.item_featured_course, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = courses[position]
        holder.title.text = course.title
        holder.price.text = "\u20B9" + (course.price ?: "")
        holder.itemView.setOnClickListener { courseItemListener.viewCourse(course) }
        holder.details.setOnClickListener { courseDetailListener.viewDetails(course) }
        holder.buy.setOnClickListener { courseSelectionListener.paymentOptions(course) }
    }

    override fun getItemCount(): Int = courses.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.course_title)
        val price: TextView = view.findViewById(R.id.course_price)
        val details: Button = view.findViewById(R.id.course_details)
        val buy: Button = view.findViewById(R.id.course_buy)
    }
}
