/*
 * Contract for a host activity: back handling, fragment swapping, toolbar title and preferences
 * access.
 */
package dev.ixtetec.cat_ui.interfaces

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import dev.ixtetec.catlib.preferences.PreferencesTool

interface ICatActivity : CoreFragmentInterface{
    fun callBackPressed()
    /**
     * Default body does nothing, so implementers may skip toolbar setup.
     */
    fun setupToolbar(toolbar: Toolbar){ }
    fun setCurrentFragment(fragment: Fragment)
    fun setToolbarTitle(title: String)

    fun getPreferences(): PreferencesTool
}
