// QuizAdapterListener: what the quiz list reports when it becomes empty or not.
package com.tornevo.core.adapter

/** Told whether the quiz list is empty (true), so the screen can hide its quiz section. */
interface QuizAdapterListener {
    fun handleLayouts(isEmpty: Boolean)
}
