// NewFolderCourseListener: what the new-style folder course card reports.
package com.tornevo.core.adapter

import com.tornevo.core.model.CourseModel

/**
 * Told about taps on a new-style folder course card: the card opens the folder
 * (folderOnClick), and its demo button records a demo lead with the course id, then opens the
 * demo.
 */
interface NewFolderCourseListener : OnFolderClickListener {
    fun viewDemo(model: CourseModel)

    fun insertDemoLead(courseId: String?)
}
