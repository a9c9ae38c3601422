// CourseSelectionListener: what a course card reports when the user chooses to buy the course.
package com.tornevo.core.adapter

import com.tornevo.core.model.CourseModel

/** Told when the user picks a course to buy, to be shown its payment options. */
interface CourseSelectionListener {
    fun paymentOptions(model: CourseModel)
}
