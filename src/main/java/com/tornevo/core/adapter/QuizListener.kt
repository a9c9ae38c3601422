// QuizListener: what a quiz row reports when tapped.
package com.tornevo.core.adapter

import com.tornevo.core.model.QuizTitleModel

/** Told when the user starts a quiz: the attempt is recorded as a lead, then the quiz opens. */
interface QuizListener {
    fun insertLead(quizTitleModel: QuizTitleModel)

    fun quizTitleOnClick(quizTitleModel: QuizTitleModel?)
}
