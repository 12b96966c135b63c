/*
 * Logging under the tag CatLib and an Android version check.
 */
package dev.ixtetec.catlib.helpers

import android.os.Build
import android.util.Log

fun infoLog(message: String) {
    Log.i("CatLib", message)
}

/**
 * True on Android 11 (API 30) and newer.
 */
fun isR() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
