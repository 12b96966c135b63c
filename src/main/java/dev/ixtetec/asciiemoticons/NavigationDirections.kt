/*
 * Builds NavDirections for the app's navigation graph actions. Most actions carry no arguments,
 * while the emotions-list action packs contentToLoad into a Bundle. The private constructor leaves
 * the companion factories as the only way to get these objects.
 */
package dev.ixtetec.asciiemoticons

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationDirections private constructor() {
    companion object {
        fun toEmotionsListFragment(
            contentToLoad: Int = 12
        ): NavDirections =
            ToEmotionsListFragment(contentToLoad)

        fun toEmotionsViewPagerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_emotionsViewPagerFragment)

        fun toMyEmotionsViewPagerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_myEmotionsViewPagerFragment)

        fun toSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.to_settingsFragment)

        fun actionGlobalFavoriteEmotionsListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_favoriteEmotionsListFragment)
    }

    /**
     * The Bundle is rebuilt on every read of arguments. For example, toEmotionsListFragment() with
     * no argument yields contentToLoad=12 under the key contentToLoad.
     */
    private data class ToEmotionsListFragment(
        val contentToLoad: Int = 12
    ) : NavDirections {
        override val actionId: Int = R.id.to_emotionsListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("contentToLoad", this.contentToLoad)
                return result
            }
    }
}
