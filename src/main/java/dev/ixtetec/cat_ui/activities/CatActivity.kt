/*
 * Picks the night mode from the stored theme, inflates the binding and listens to preferences from
 * onCreate to onDestroy, recreating when the theme changes. Fragments reach it through
 * ICatActivity to record the current fragment, press back and get the preferences.
 */
package dev.ixtetec.cat_ui.activities

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dev.ixtetec.cat_ui.interfaces.ICatActivity
import dev.ixtetec.catlib.analytics.CatAnalytics
import dev.ixtetec.catlib.preferences.PreferencesTool
import dev.ixtetec.catlib.remote_config.RemoteConfigProvider
import javax.inject.Inject

/**
 * Shows the binding made by inflate, in the theme chosen in settings, and listens to the
 * preferences while it lives. The injected fields must be set before onCreate.
 */
abstract class CatActivity<B : ViewBinding>(private val inflate: (LayoutInflater) -> B) :
    AppCompatActivity(), ICatActivity, SharedPreferences.OnSharedPreferenceChangeListener {

    // Its getter is renamed on the JVM, where getPreferences() is ICatActivity's.
    @Inject
    @get:JvmName("preferencesTool")
    lateinit var preferences: PreferencesTool

    @Inject
    lateinit var analytics: CatAnalytics

    @Inject
    lateinit var remoteConfig: RemoteConfigProvider

    lateinit var binding: B

    /**
     * The status bar's height, recorded by loadInsets.
     */
    var topPadding = 0

    var currentFragment: Fragment? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the delegate builds the activity in that mode from the
        // start. preferences must already be injected here, or lateinit throws.
        delegate.localNightMode = chosenNightMode()
        super.onCreate(savedInstanceState)

        binding = inflate(layoutInflater)
        setContentView(binding.root)

        // Paired with the unregister in onDestroy, so a destroyed activity no longer reacts to
        // theme changes.
        preferences.registerListener(this)
    }

    override fun onDestroy() {
        preferences.unregisterListener(this)
        super.onDestroy()
    }

    /**
     * Anything but dark or light, including system, follows the device.
     */
    private fun chosenNightMode() = when (preferences.appTheme) {
        PreferencesTool.THEME_DARK -> AppCompatDelegate.MODE_NIGHT_YES
        PreferencesTool.THEME_LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    // Settings also writes the theme's default when it first shows: only a change recreates.
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Example: system to dark gives MODE_NIGHT_YES, unlike the current FOLLOW_SYSTEM, so the
        // activity recreates. Rewriting system leaves both equal and does nothing.
        if (key == PreferencesTool.APP_THEME && chosenNightMode() != delegate.localNightMode) recreate()
    }

    fun loadInsets(view: View) {
        // topPadding stays 0 until insets are first dispatched. The insets are returned unconsumed
        // so children still get them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            topPadding = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            insets
        }
    }

    override fun setCurrentFragment(fragment: Fragment) {
        currentFragment = fragment
    }

    override fun callBackPressed() {
        // Goes through the dispatcher so registered back callbacks run before the default finish.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun getPreferences() = preferences
}
