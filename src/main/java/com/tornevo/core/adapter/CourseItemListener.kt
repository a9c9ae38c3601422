// CourseItemListener: what a course row reports when it is tapped.
package com.tornevo.core.adapter

import com.tornevo.core.model.CourseModel

/** Told when the user opens a course from its row, to see the course's contents. */
interface CourseItemListener {
    fun viewCourse(model: CourseModel)
}
