// ReviewFailureListener: what the new home does when the Play review can't be had.
package com.tornevo.core.fragment

import com.google.android.gms.tasks.OnFailureListener

/** Told that a Play review request failed: kind 1, the rate tap's, opens the app's store page instead. */
class ReviewFailureListener(private val fragment: NewUIHomeFragment, private val kind: Int) : OnFailureListener {

    override fun onFailure(e: Exception) {
        if (kind == 1) NewUIHomeFragment.onReviewRequestFailed(fragment, e)
    }
}
