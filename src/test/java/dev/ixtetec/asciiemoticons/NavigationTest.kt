/*
 * Checks the generated navigation directions and the list screen's arguments. The first test
 * builds the same five actions from the global directions and from each screen's directions class,
 * and requires every row to be equal. It then drives the NavController of a started MainActivity
 * through those actions and reads where each one lands. The second test checks the default of
 * contentToLoad and that a stored null is refused.
 */
package dev.ixtetec.asciiemoticons

import androidx.navigation.findNavController
import dev.ixtetec.asciiemoticons.fragments.EmotionsListFragment
import dev.ixtetec.asciiemoticons.fragments.EmotionsListFragmentArgs
import dev.ixtetec.asciiemoticons.fragments.EmotionsListFragmentDirections
import dev.ixtetec.asciiemoticons.fragments.EmotionsViewPagerFragmentDirections
import dev.ixtetec.asciiemoticons.fragments.FavoriteEmotionsListFragmentDirections
import dev.ixtetec.asciiemoticons.fragments.MyEmotionsListFragmentDirections
import dev.ixtetec.asciiemoticons.fragments.SettingsFragmentDirections
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @Test
    fun everyActionReachesItsScreen() {
        // Generated actions compare by action id and arguments, so equal rows mean every screen
        // offers the same actions in the same order.
        val actions = listOf(
            NavigationDirections.run { listOf(actionGlobalFavoriteEmotionsListFragment(), toMyEmotionsViewPagerFragment(), toSettingsFragment(), toEmotionsViewPagerFragment(), toEmotionsListFragment(3)) },
            EmotionsListFragmentDirections.run { listOf(actionGlobalFavoriteEmotionsListFragment(), toMyEmotionsViewPagerFragment(), toSettingsFragment(), toEmotionsViewPagerFragment(), toEmotionsListFragment(3)) },
            EmotionsViewPagerFragmentDirections.run { listOf(actionGlobalFavoriteEmotionsListFragment(), toMyEmotionsViewPagerFragment(), toSettingsFragment(), toEmotionsViewPagerFragment(), toEmotionsListFragment(3)) },
            FavoriteEmotionsListFragmentDirections.run { listOf(actionGlobalFavoriteEmotionsListFragment(), toMyEmotionsViewPagerFragment(), toSettingsFragment(), toEmotionsViewPagerFragment(), toEmotionsListFragment(3)) },
            MyEmotionsListFragmentDirections.run { listOf(actionGlobalFavoriteEmotionsListFragment(), toMyEmotionsViewPagerFragment(), toSettingsFragment(), toEmotionsViewPagerFragment(), toEmotionsListFragment(3)) },
            SettingsFragmentDirections.run { listOf(actionGlobalFavoriteEmotionsListFragment(), toMyEmotionsViewPagerFragment(), toSettingsFragment(), toEmotionsViewPagerFragment(), toEmotionsListFragment(3)) }
        )
        actions.forEach { assertEquals(actions[0], it) }

        val activity = startMain()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        assertEquals(
            listOf(R.id.favoriteEmotionsListFragment, R.id.myEmotionsListFragment, R.id.settingsFragment, R.id.emotionsViewPagerFragment, R.id.emotionsListFragment),
            actions[0].map { nav.navigate(it); idleUntil { true }; nav.currentDestination!!.id }
        )
        // The argument 3 given to toEmotionsListFragment reached the fragment that opened.
        assertEquals(3, (activity.currentScreen() as EmotionsListFragment).contentToLoad)
        // The list fills from Room off the main thread, so the texts are polled until category 3's
        // four emoticons show.
        idleUntil { activity.emotionList().texts() == listOf("(>_<)", ">:(", "(-_-#)", "(`_')") }
    }

    @Test
    fun contentToLoadDefaultsTo12AndRefusesNull() {
        // When the key is absent from a Bundle or a SavedStateHandle, both readers give 12.
        assertEquals(12, EmotionsListFragmentArgs.fromBundle(Bundle()).contentToLoad)
        assertEquals(12, EmotionsListFragmentArgs.fromSavedStateHandle(SavedStateHandle()).contentToLoad)
        // A stored null is not treated as a missing key: the reader throws instead of using the
        // default.
        assertThrows(IllegalArgumentException::class.java) {
            EmotionsListFragmentArgs.fromSavedStateHandle(SavedStateHandle(mapOf("contentToLoad" to null)))
        }
    }
}
