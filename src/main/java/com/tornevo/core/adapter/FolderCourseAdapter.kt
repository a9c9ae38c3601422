// FolderCourseAdapter: the folder course cards of the home screens' featured and filtered rows.
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.CourseModel

/**
 * Folder course cards. A tap on a card opens the course's details (listener). With isShowMore a
 * card also shows its price and a buy button, which asks for the course's payment options
 * (courseSelectionListener). isFeatured shows a "Featured" badge on each card; isRectangular
 * gives the cards square corners instead of rounded ones.
 */
class FolderCourseAdapter(
    private val courseSelectionListener: CourseSelectionListener,
    private val isShowMore: Boolean,
    private val isFeatured: Boolean,
    private val isRectangular: Boolean,
    private val listener: CourseDetailListener
) : RecyclerView.Adapter<FolderCourseAdapter.Holder>() {

    private val courses = ArrayList<CourseModel>()

    /** Shows these courses in place of those shown before. */
    fun setCourses(courses: List<CourseModel>) {
        this.courses.clear()
        this.courses.addAll(courses)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_folder_course, parent, false)
        if (isRectangular) {
            (view as CardView).radius = 0f
        }
        view.findViewById<View>(R.id.course_badge).visibility = if (isFeatured) View.VISIBLE else View.GONE
        val details = if (isShowMore) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.course_price).visibility = details
        view.findViewById<View>(R.id.course_buy).visibility = details
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val course = courses[position]
        holder.title.text = course.title
        holder.price.text = "\u20B9" + (course.price ?: "")
        holder.itemView.setOnClickListener { listener.viewDetails(course) }
        holder.buy.setOnClickListener { courseSelectionListener.paymentOptions(course) }
    }

    override fun getItemCount(): Int = courses.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.course_title)
        val price: TextView = view.findViewById(R.id.course_price)
        val buy: Button = view.findViewById(R.id.course_buy)
    }
}
