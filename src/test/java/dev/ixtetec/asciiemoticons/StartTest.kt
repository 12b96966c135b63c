/*
 * Checks what a fresh MainActivity shows before any input: the toolbar title, the four
 * bottom-navigation labels, the emoticon pager with eleven category tabs, the first category's
 * emoticons, and the status bar look of the default light theme.
 */
package dev.ixtetec.asciiemoticons

import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import com.google.android.material.tabs.TabLayout
import dev.ixtetec.asciiemoticons.fragments.EmotionsViewPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startShowsToolbarBottomBarAndTheFirstCategory() {
        val activity = startMain()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        // The first list fills from Room off the main thread, so nothing is read until it has
        // rows.
        idleUntil { activity.emotionList().childCount > 0 }

        assertEquals("ASCII Emoticons", activity.supportActionBar!!.title)
        val menu = activity.binding.navView.menu
        assertEquals(listOf("Emoticons", "Favorite", "My emoticons", "Settings"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assert(activity.currentScreen() is EmotionsViewPagerFragment)
        assertEquals(11, tabs.tabCount)
        assertEquals("Happy", tabs.getTabAt(0)!!.text)
        assertEquals("Shrugs", tabs.getTabAt(10)!!.text)
        // The doubled backslash is Kotlin escaping; the emoticon on screen has a single one.
        assertEquals(listOf("(^_^)", "(^o^)", ":-)", "(*^_^*)", "\\(^o^)/"), activity.emotionList().texts())
        // light theme: dark status bar icons
        assertEquals(APPEARANCE_LIGHT_STATUS_BARS, activity.window.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS)
    }
}
