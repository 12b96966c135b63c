/*
 * Checks helpers from outside this package under Robolectric: the ApiCompat wrappers around View
 * calls, how isAppDarkTheme chooses between the stored theme and the system,
 * ZoomOutPageTransformer's scale and fade, and the visibility helpers. Every view is built on a
 * Material3 DayNight context, as Material widgets check for a Material theme when they are built.
 */
package dev.ixtetec.asciiemoticons

import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.search.SearchBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import compat.ApiCompat
import dev.ixtetec.asciiemoticons.transformers.ZoomOutPageTransformer
import dev.ixtetec.cat_ui.utils.isAppDarkTheme
import dev.ixtetec.cat_ui.utils.views.gone
import dev.ixtetec.cat_ui.utils.views.showViewWithCondition
import dev.ixtetec.cat_ui.utils.views.visible
import dev.ixtetec.cat_ui.views.LinksCompatTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_Material3_DayNight)

    @Test
    fun apiCompatWrapsTheViewCalls() {
        // The SnackbarLayout is never attached to a window, and for such a view the wrapper gives
        // null.
        assertNull(ApiCompat.getWindowInsets(Snackbar.SnackbarLayout(context)))
        // An autofill id exists even for a view that is not attached.
        assertNotNull(ApiCompat.getAutofillId(TextInputLayout(context)))

        val text = LinksCompatTextView(context)
        ApiCompat.setFocusable(text, View.NOT_FOCUSABLE)
        assertEquals(View.NOT_FOCUSABLE, text.focusable)

        // This anonymous subclass supplies the bottom-navigation layout and margin that
        // NavigationBarItemView asks its subclasses for, so an instance can be built here.
        val item = object : NavigationBarItemView(context) {
            override fun getItemLayoutResId() = com.google.android.material.R.layout.design_bottom_navigation_item
            override fun getItemDefaultMarginResId() = com.google.android.material.R.dimen.design_bottom_navigation_margin
        }
        ApiCompat.setDefaultFocusHighlight(item, false)
        assertFalse(item.defaultFocusHighlightEnabled)

        val bar = SearchBar(context)
        val callback = Runnable { }
        ApiCompat.setHandwritingCallback(bar, callback)
        // assertSame demands the very instance passed in, not an equal one.
        assertSame(callback, bar.handwritingDelegatorCallback)
    }

    @Test
    fun theAppIsDarkByChoiceOrByTheSystem() {
        // Copying the current configuration and setting the night bit gives a context that reports
        // night mode.
        val night = context.createConfigurationContext(Configuration(context.resources.configuration).apply {
            uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL
        })
        // "dark" and "light" ignore the system. "system" follows it, so it gives true only on the
        // night context, because the plain context is not in night mode.
        assertEquals(listOf(true, false, true), listOf("dark", "light", "system").map { isAppDarkTheme(night, it) })
        assertEquals(listOf(true, false, false), listOf("dark", "light", "system").map { isAppDarkTheme(context, it) })
    }

    @Test
    fun pagesShrinkAndFadeOffCentre() {
        val page = View(context)
        ZoomOutPageTransformer().transformPage(page, 0f)
        assertEquals(listOf(1f, 1f), listOf(page.scaleX, page.alpha))
        // At 1.5 pages off centre the page is shrunk to 0.85 and half faded, not hidden.
        ZoomOutPageTransformer().transformPage(page, -1.5f)
        assertEquals(listOf(0.85f, 0.5f), listOf(page.scaleX, page.alpha))
    }

    @Test
    fun viewsShowAndHide() {
        val (a, b) = FrameLayout(context) to FrameLayout(context)
        gone(a, b)
        assertEquals(listOf(View.GONE, View.GONE), listOf(a.visibility, b.visibility))
        visible(a, b)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(a.visibility, b.visibility))
        // false gives GONE, not INVISIBLE.
        a.showViewWithCondition(false)
        b.showViewWithCondition(true)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(a.visibility, b.visibility))
    }
}
