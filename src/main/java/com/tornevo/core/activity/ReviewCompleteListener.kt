// ReviewCompleteListener: what a screen does once Play has answered its review request.
package com.tornevo.core.activity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.tornevo.core.fragment.NewUIHomeFragment

/**
 * Told that a Play review request has finished, with the manager that asked: kind 5, the new
 * home's rate tap, shows the review and then the app's store page, or the store page alone when
 * the request failed.
 */
class ReviewCompleteListener(
    private val kind: Int,
    private val manager: ReviewManager,
    private val fragment: NewUIHomeFragment
) : OnCompleteListener<ReviewInfo?> {

    override fun onComplete(task: Task<ReviewInfo?>) {
        if (kind == 5) NewUIHomeFragment.onReviewRequestComplete(manager, fragment, task)
    }
}
