/*
 * Inflates the settings screen and reaches the host activity's PreferencesTool through
 * ICatActivity.
 */
package dev.ixtetec.cat_ui.fragments

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import dev.ixtetec.cat_ui.R
import dev.ixtetec.cat_ui.interfaces.ICatActivity
import dev.ixtetec.catlib.preferences.PreferencesTool

/**
 * The settings screen, from res/xml/settings.xml.
 */
abstract class CatPreferenceFragment : PreferenceFragmentCompat() {

    val coreListener: ICatActivity? get() = activity as? ICatActivity

    /**
     * Throws when the fragment is detached or its host is not an ICatActivity.
     */
    val preferences: PreferencesTool get() = coreListener!!.getPreferences()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // rootKey lets a nested screen of the same file be shown.
        setPreferencesFromResource(R.xml.settings, rootKey)
    }
}
