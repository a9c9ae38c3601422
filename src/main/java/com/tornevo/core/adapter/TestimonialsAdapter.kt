// TestimonialsAdapter: the students' testimonials in the home screens' testimonial slider.
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tornevo.core.R
import com.tornevo.core.model.TestimonialsDataModel

/** Testimonials, one per page: the student's picture, name and words. */
class TestimonialsAdapter : RecyclerView.Adapter<TestimonialsAdapter.Holder>() {

    private val testimonials = ArrayList<TestimonialsDataModel>()

    /** Shows these testimonials in place of those shown before. */
    fun setTestimonials(testimonials: List<TestimonialsDataModel>) {
        this.testimonials.clear()
        this.testimonials.addAll(testimonials)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_testimonial, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val testimonial = testimonials[position]
        holder.name.text = testimonial.name
        holder.message.text = testimonial.message
    }

    override fun getItemCount(): Int = testimonials.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.testimonial_name)
        val message: TextView = view.findViewById(R.id.testimonial_message)
    }
}
