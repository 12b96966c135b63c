/*
 * Shortcuts that set Android view visibility, singly or across several views via varargs.
 */
package dev.ixtetec.cat_ui.utils.views

import android.view.View

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun visible(vararg viewsToShow: View) = viewsToShow.forEach {
    it.visible()
}

fun gone(vararg viewsToHide: View) = viewsToHide.forEach {
    it.gone()
}

/**
 * False yields GONE rather than INVISIBLE, so the view also frees its layout space.
 */
fun View.showViewWithCondition(condition: Boolean){
    if (condition) this.visible() else this.gone()
}
