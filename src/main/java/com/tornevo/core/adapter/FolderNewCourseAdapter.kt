// FolderNewCourseAdapter: the new-style folder course cards of the home screens' featured row.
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
 * New-style folder course cards. A tap on a card opens the course's folder; its demo button
 * records a demo lead with the course id and opens the demo (listener), its details button opens
 * the details (courseDetailListener) and its buy button the payment options
 * (courseSelectionListener). isFeatured shows a "Featured" badge on each card.
 */
class FolderNewCourseAdapter(
    private val activity: Activity,
    private val listener: NewFolderCourseListener,
    private val isFeatured: Boolean,
    private val courseDetailListener: CourseDetailListener,
    private val courseSelectionListener: CourseSelectionListener
) : RecyclerView.Adapter<FolderNewCourseAdapter.Holder>() {

    private val courses = ArrayList<CourseModel>()

    /** Shows these courses in place of those shown before. */
    fun setCourses(courses: List<CourseModel>) {
        this.courses.clear()
        this.courses.addAll(courses)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_folder_new_course, parent, false)
        view.findViewById<View>(R.id.course_badge).visibility = if (isFeatured) View.VISIBLE else View.GONE
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = courses[position]
        holder.title.text = course.title
        holder.price.text = "\u20B9" + (course.price ?: "")
        holder.itemView.setOnClickListener { listener.folderOnClick(course) }
        holder.demo.setOnClickListener {
            listener.insertDemoLead(course.id)
            listener.viewDemo(course)
        }
        holder.details.setOnClickListener { courseDetailListener.viewDetails(course) }
        holder.buy.setOnClickListener { courseSelectionListener.paymentOptions(course) }
    }

    override fun getItemCount(): Int = courses.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.course_title)
        val price: TextView = view.findViewById(R.id.course_price)
        val demo: Button = view.findViewById(R.id.course_demo)
        val details: Button = view.findViewById(R.id.course_details)
        val buy: Button = view.findViewById(R.id.course_buy)
    }
}
