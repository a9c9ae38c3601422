// HomeClickListener: the click listener of the new home screen's cards, titles and sections.
package com.tornevo.core.fragment

import android.view.View

/**
 * Runs the new home fragment's handler for the view it is attached to, chosen by code: 0 the old
 * testimonial button (its section's click), 27 that section (all testimonials); 1 the contacts
 * card (the social links); 2 the live classes' "See more"; 3 the test series' "See all"; 15 the
 * daily quiz title; 16 the share card; 17 the rate card; 18 the e-books; 19 the app categories
 * (the social links screen); 20 the language card; 21 the YouTube card; 22 the overlay and 26 the
 * main tile; 23 and 24 the first and second folder filters' "See all"; 25 the secondary tile.
 */
class HomeClickListener(private val fragment: NewUIHomeFragment, private val code: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (code) {
            0 -> NewUIHomeFragment.onTileLayoutClick(fragment, view)
            1 -> NewUIHomeFragment.onSocialContactsClick(fragment, view)
            2 -> NewUIHomeFragment.onLiveClassClick(fragment, view)
            3 -> NewUIHomeFragment.openTestSeries(fragment, view)
            15 -> NewUIHomeFragment.openDailyQuiz(fragment, view)
            16 -> NewUIHomeFragment.shareTitle(fragment, view)
            17 -> NewUIHomeFragment.rateAppClick(fragment, view)
            18 -> NewUIHomeFragment.onEbookClick(fragment, view)
            19 -> NewUIHomeFragment.openSocialLinks(fragment, view)
            20 -> NewUIHomeFragment.onLanguageClick(fragment, view)
            21 -> NewUIHomeFragment.openYoutubeChannel(fragment, view)
            22, 26 -> NewUIHomeFragment.onMainTileClick(fragment, view)
            23 -> NewUIHomeFragment.openFolderOneCourses(fragment, view)
            24 -> NewUIHomeFragment.openFolderTwoCourses(fragment, view)
            25 -> NewUIHomeFragment.onSecondaryTileClick(fragment, view)
            27 -> NewUIHomeFragment.onTestimonialClick(fragment, view)
        }
    }
}
