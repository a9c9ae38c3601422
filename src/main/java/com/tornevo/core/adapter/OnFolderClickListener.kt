// OnFolderClickListener: what a folder course card reports when the folder itself is tapped.
package com.tornevo.core.adapter

import com.tornevo.core.model.CourseModel

/** Told when the user opens a folder of courses. */
interface OnFolderClickListener {
    fun folderOnClick(folder: CourseModel)
}
