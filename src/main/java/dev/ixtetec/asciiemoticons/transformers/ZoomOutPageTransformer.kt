/*
 * Maps a page's position to its scale and alpha, linearly from full size at the centre down to the
 * minimums.
 */
package dev.ixtetec.asciiemoticons.transformers

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.min

/**
 * Pages shrink and fade as they slide off centre; a page a whole width away is at its smallest.
 */
class ZoomOutPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Clamped to 1, so position 0.5 gives scale 0.925 and alpha 0.75, and -2 gives the
        // minimums 0.85 and 0.5.
        val offCentre = min(abs(position), 1f)
        val scale = 1f - (1f - MIN_SCALE) * offCentre
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - (1f - MIN_ALPHA) * offCentre
    }

    companion object {
        private const val MIN_SCALE = 0.85f
        private const val MIN_ALPHA = 0.5f
    }
}
