/*
 * Wraps the default SharedPreferences file. CatActivity reads the theme from it and listens to it,
 * and the ads code reads its no-ads deadline from it.
 */
package dev.ixtetec.catlib.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's settings, kept in its default SharedPreferences. Edits are applied, so listeners hear
 * them on the main thread.
 */
class PreferencesTool(context: Context) {
    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The theme chosen in settings: "light", "dark" or "system".
     */
    val appTheme: String
        get() = sharedPreferences.getString(APP_THEME, THEME_SYSTEM) ?: THEME_SYSTEM

    fun getBoolean(key: String, default: Boolean) = sharedPreferences.getBoolean(key, default)

    /**
     * Like the SharedPreferences getters, it throws ClassCastException when the key holds another
     * type.
     */
    fun getLong(key: String, default: Long) = sharedPreferences.getLong(key, default)

    /**
     * apply updates memory at once and writes to disk in the background.
     */
    fun edit(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    fun edit(key: String, value: Long) = sharedPreferences.edit().putLong(key, value).apply()

    fun registerListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)

    fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)

    companion object {
        const val APP_THEME = "appTheme"
        const val THEME_LIGHT = "light"
        const val THEME_DARK = "dark"
        const val THEME_SYSTEM = "system"
    }
}
