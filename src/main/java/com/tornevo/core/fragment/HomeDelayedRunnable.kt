// HomeDelayedRunnable: the new home screen's delayed refresh.
package com.tornevo.core.fragment

/**
 * Run on the main looper a moment after a resume: kind 0 shows the new home fragment's cached
 * featured courses and fetches them again.
 */
class HomeDelayedRunnable(private val fragment: NewUIHomeFragment, private val kind: Int) : Runnable {

    override fun run() {
        if (kind == 0) NewUIHomeFragment.loadDataOnResumeAction(fragment)
    }
}
