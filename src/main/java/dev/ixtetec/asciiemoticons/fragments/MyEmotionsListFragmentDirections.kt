/*
 * Gives MyEmotionsListFragment its navigation actions by forwarding each one to
 * NavigationDirections, so all destinations are defined in one place; the private constructor
 * leaves only the companion functions usable.
 */
package dev.ixtetec.asciiemoticons.fragments

import androidx.navigation.NavDirections
import dev.ixtetec.asciiemoticons.NavigationDirections

class MyEmotionsListFragmentDirections private constructor() {
    companion object {
        /**
         * Omitting contentToLoad passes 12, matching the default in EmotionsListFragmentArgs.
         */
        fun toEmotionsListFragment(contentToLoad: Int = 12): NavDirections =
                NavigationDirections.toEmotionsListFragment(contentToLoad)

        fun toEmotionsViewPagerFragment(): NavDirections =
                NavigationDirections.toEmotionsViewPagerFragment()

        fun toMyEmotionsViewPagerFragment(): NavDirections =
                NavigationDirections.toMyEmotionsViewPagerFragment()

        fun toSettingsFragment(): NavDirections = NavigationDirections.toSettingsFragment()

        fun actionGlobalFavoriteEmotionsListFragment(): NavDirections =
                NavigationDirections.actionGlobalFavoriteEmotionsListFragment()
    }
}
