// QuizListAdapter: the latest quizzes on the new home screen.
package com.tornevo.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.presenter.view.BaseView
import app.presenter.view.QuizView
import com.tornevo.core.R
import com.tornevo.core.model.QuizTitleModel

/**
 * Quizzes, each showing its title. setItems appends and clearItems empties the list; after
 * either, adapterListener is told whether the list is empty. A tap keeps the quiz as the current
 * one (quizView), records the attempt as a lead and opens the quiz (quizListener).
 * The home screen passes itself for baseView, "0" for type and true for flag; nothing here
 * depends on them.
 */
class QuizListAdapter(
    private val quizListener: QuizListener,
    private val adapterListener: QuizAdapterListener,
    private val quizView: QuizView,
    baseView: BaseView,
    type: String,
    flag: Boolean
) : RecyclerView.Adapter<QuizListAdapter.Holder>() {

    private val quizzes = ArrayList<QuizTitleModel>()

    /** The quizzes shown, in order. */
    val items: List<QuizTitleModel>
        get() = quizzes

    /** Adds these quizzes after those already shown. */
    fun setItems(items: List<QuizTitleModel>) {
        val start = quizzes.size
        quizzes.addAll(items)
        notifyItemRangeInserted(start, items.size)
        adapterListener.handleLayouts(quizzes.isEmpty())
    }

    fun clearItems() {
        quizzes.clear()
        notifyDataSetChanged()
        adapterListener.handleLayouts(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_quiz, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val quiz = quizzes[position]
        holder.title.text = quiz.title
        holder.itemView.setOnClickListener {
            quizView.setCurrentQuizModel(quiz)
            quizListener.insertLead(quiz)
            quizListener.quizTitleOnClick(quiz)
        }
    }

    override fun getItemCount(): Int = quizzes.size

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.quiz_title)
    }
}
