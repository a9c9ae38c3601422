// SeeAllClickListener: the click listener of the home screen's tiles, links and "See all" buttons.
package com.tornevo.core.fragment

import android.view.View

/**
 * Runs the home fragment's handler for the view it is attached to, chosen by kind: 0, 8 and 9
 * the testimonial links; 1 the live classes' "See more"; 2 folder filter four's "See all"; 4 the
 * test series' "See all" (the test series tile's screen); 5 the categories (the main tile's
 * screen); 6 the secondary main tile; 7 the main tile.
 */
class SeeAllClickListener(private val fragment: MainHomeFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0, 8, 9 -> fragment.onTestimonialClick()
            1 -> fragment.onLiveClassClick()
            2 -> fragment.onFolderFilterFourSeeAllClick()
            4 -> fragment.tileOnClick(4)
            5 -> fragment.onFirstTileClick()
            6 -> fragment.onSecondaryTileClick()
            7 -> fragment.onMainTileClick()
        }
    }
}
