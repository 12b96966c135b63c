/*
 * Context helpers that read an asset as text, copy to the clipboard and show short toasts.
 */
package dev.ixtetec.catlib.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

fun readFileFromAssets(context: Context, name: String): String =
    context.assets.open(name).bufferedReader().use { it.readText() }

fun Context.copyToBuffer(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text serves as both the clip's label and its content.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

fun Context.toast(text: String): Toast = Toast.makeText(this, text, Toast.LENGTH_SHORT).apply { show() }

fun Context.toast(textId: Int): Toast = toast(getString(textId))
