/*
 * Checks two settings of MainActivity through one controller kept for the whole test. Its get() is
 * read again after each recreate to reach the new activity. The reward test hides the item and
 * stops ads with a directly granted reward, then moves the stored end time into the past. The
 * theme test sets the preference and waits for a new activity before reading its night mode and
 * status bar look.
 */
package dev.ixtetec.asciiemoticons

import android.content.res.Configuration
import android.view.View
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import androidx.preference.ListPreference
import androidx.preference.Preference
import dev.ixtetec.ads.utils.NO_ADS_UNTIL
import dev.ixtetec.ads.utils.canShowAds
import dev.ixtetec.asciiemoticons.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()

    private fun openSettings(): SettingsFragment {
        controller.get().binding.navView.findViewById<View>(R.id.settings).performClick()
        idleUntil { true }
        // Opens the settings tab and returns the fragment it shows. It is called again after each
        // recreate, on the new activity.
        return controller.get().currentScreen() as SettingsFragment
    }

    @Test
    fun aRewardGivesADayWithoutAds() {
        val activity = controller.get()
        val item = openSettings().findPreference<Preference>("dayWithoutAds")!!
        assertTrue(item.isVisible)

        // no ad network here: no ad, no reward, nothing changes
        item.performClick()
        assertTrue(item.isVisible)
        assertTrue(activity.canShowAds(activity.preferences))

        // A granted reward stores an end time one day ahead under NO_ADS_UNTIL.
        activity.adTool.onUserEarnedReward()
        assertFalse(item.isVisible)
        assertFalse(activity.canShowAds(activity.preferences))

        // the day has ended
        activity.preferences.edit(NO_ADS_UNTIL, System.currentTimeMillis() - 1)
        assertTrue(activity.canShowAds(activity.preferences))
    }

    @Test
    fun theChosenThemeRecreatesTheAppInIt() {
        val first = controller.get()
        openSettings().findPreference<ListPreference>("appTheme")!!.value = "dark"
        // The recreate happens later on the main looper, so the controller is polled until it
        // holds a new activity.
        idleUntil { controller.get() !== first }
        val dark = controller.get()
        // Only the night bits of uiMode are compared.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        // The dark theme clears the light-status-bar flag.
        assertEquals(0, dark.window.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS)

        openSettings().findPreference<ListPreference>("appTheme")!!.value = "light"
        idleUntil { controller.get() !== dark }
        val light = controller.get()
        assertNotSame(dark, light)
        assertEquals(Configuration.UI_MODE_NIGHT_NO, light.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        assertEquals(APPEARANCE_LIGHT_STATUS_BARS, light.window.insetsController!!.systemBarsAppearance and APPEARANCE_LIGHT_STATUS_BARS)
    }
}
