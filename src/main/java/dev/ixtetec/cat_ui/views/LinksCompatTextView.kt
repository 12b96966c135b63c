/*
 * An AppCompatTextView with no added behaviour; @JvmOverloads gives it the constructors layout
 * inflation calls.
 */
package dev.ixtetec.cat_ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class LinksCompatTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs)
