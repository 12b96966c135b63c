/*
 * Gives this screen its navigation actions by passing each one to the matching global
 * NavigationDirections action. The private constructor leaves only the companion functions usable.
 */
package dev.ixtetec.asciiemoticons.fragments

import androidx.navigation.NavDirections
import dev.ixtetec.asciiemoticons.NavigationDirections

class SettingsFragmentDirections private constructor() {
  companion object {
    /**
     * The default 12 equals BaseEmotionsListFragment.cUser.
     */
    fun toEmotionsListFragment(contentToLoad: Int = 12) =
        NavigationDirections.toEmotionsListFragment(contentToLoad)

    fun toEmotionsViewPagerFragment() = NavigationDirections.toEmotionsViewPagerFragment()

    fun toMyEmotionsViewPagerFragment() = NavigationDirections.toMyEmotionsViewPagerFragment()

    fun toSettingsFragment() = NavigationDirections.toSettingsFragment()

    fun actionGlobalFavoriteEmotionsListFragment() =
        NavigationDirections.actionGlobalFavoriteEmotionsListFragment()
  }
}
