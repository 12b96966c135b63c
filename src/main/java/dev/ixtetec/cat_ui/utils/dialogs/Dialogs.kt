/*
 * Builds and shows dialogs at once, returning them so callers can dismiss or inspect them.
 */
package dev.ixtetec.cat_ui.utils.dialogs

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import dev.ixtetec.cat_ui.R

/**
 * No has a null listener, so it only closes the dialog, and onYes runs only on Yes.
 */
fun Context.yesNoDialog(titleId: Int, message: String, onYes: () -> Unit): AlertDialog =
    AlertDialog.Builder(this)
        .setTitle(titleId)
        .setMessage(message)
        .setPositiveButton(R.string.yes) { _, _ -> onYes() }
        .setNegativeButton(R.string.no, null)
        .show()

/**
 * onPositive gets the typed text, empty or not.
 */
fun Context.editTextDialog(
    title: Int,
    positiveTitle: Int,
    onPositive: (DialogInterface, String) -> Unit
): AlertDialog {
    // Only a positive button is set, so back or a tap outside closes the dialog without calling
    // onPositive.
    val editText = EditText(this)
    return AlertDialog.Builder(this)
        .setTitle(title)
        .setView(editText)
        .setPositiveButton(positiveTitle) { dialog, _ -> onPositive(dialog, editText.text.toString()) }
        .show()
}
