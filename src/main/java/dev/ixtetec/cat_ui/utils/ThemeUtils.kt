/*
 * Tells whether the app shows dark, from the stored theme string.
 */
package dev.ixtetec.cat_ui.utils

import android.content.Context
import android.content.res.Configuration
import dev.ixtetec.catlib.preferences.PreferencesTool

/**
 * Dark for the dark choice, light for the light one; otherwise the night mode of the context.
 */
fun isAppDarkTheme(context: Context, appTheme: String): Boolean = when (appTheme) {
    // Any other value, such as system, checks the context: night bits equal to UI_MODE_NIGHT_YES
    // give true.
    PreferencesTool.THEME_DARK -> true
    PreferencesTool.THEME_LIGHT -> false
    else -> context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
}
