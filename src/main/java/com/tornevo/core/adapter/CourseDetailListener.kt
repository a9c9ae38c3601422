// CourseDetailListener: what a course card reports when its details are asked for.
package com.tornevo.core.adapter

import com.tornevo.core.model.CourseModel

/** Told when the user opens a course's details from a course card. */
interface CourseDetailListener {
    fun viewDetails(model: CourseModel)
}
