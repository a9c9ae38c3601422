// ModelRetryRunnable: the home screen's delayed refresh.
package com.tornevo.core.fragment

/** Run on the main looper after a resume: kind 0 refreshes the home fragment's featured courses. */
class ModelRetryRunnable(private val fragment: MainHomeFragment, private val kind: Int) : Runnable {

    override fun run() {
        if (kind == 0) fragment.refreshFeaturedCourses()
    }
}
