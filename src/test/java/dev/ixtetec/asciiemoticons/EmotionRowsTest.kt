/*
 * Drives the first screen's emotion rows through their views and checks both the screen and the
 * database. JUnit makes a new instance for each test, so each test starts its own MainActivity.
 * dao reads the app's database directly to check what was stored.
 */
package dev.ixtetec.asciiemoticons

import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EmotionRowsTest {
    private val activity = startMain()
    private val dao get() = ASCApp.emotionsDatabase.emotionsDAO

    /**
     * Only rows laid out on screen are children of the list, so first throws if the text is not
     * visible.
     */
    private fun row(text: String) = activity.emotionList().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.emotion).text == text }
    }

    private fun showTab(position: Int) {
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.select()
        // Selecting a tab starts a page change; the wait ends when the pager reports that page.
        idleUntil { activity.findViewById<ViewPager2>(R.id.viewPager).currentItem == position }
    }

    @Test
    fun eachTabListsItsCategory() {
        showTab(6)
        // Tab 6 must show exactly these four rows, in this order.
        idleUntil { activity.emotionList().texts() == listOf("=^.^=", "(=^_^=)", "(V)(;,,;)(V)", "<:3 )~") }
    }

    @Test
    fun tappingARowCopiesAndToastsIt() {
        idleUntil { activity.emotionList().childCount > 0 }
        row(":-)").findViewById<android.view.View>(R.id.emotionClick).performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(":-)", clipboard.primaryClip!!.getItemAt(0).text)
        // A tap both copies the text to the clipboard and shows it in a toast.
        assertEquals(":-)", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theHeartTogglesTheFavourite() {
        idleUntil { activity.emotionList().childCount > 0 }
        // Finds the row again on each call, since rebinding after a change may move the text to
        // another view.
        val icon = { shadowOf(row("(^o^)").findViewById<ImageView>(R.id.favoriteIcon).drawable).createdFromResId }
        assertEquals(R.drawable.ic_baseline_favorite_border_24, icon())

        row("(^o^)").findViewById<android.view.View>(R.id.favoriteClick).performClick()
        idleUntil { icon() == R.drawable.ic_baseline_favorite_24 }
        val liked = runBlocking { dao.getEmotions(0) }.first { it.mEmotion == "(^o^)" }
        assertTrue(liked.mIsFavorite)
        // Liking stores is_favorite true and a positive like_data; unliking resets like_data to
        // -1, as the asserts below require.
        assertTrue(liked.mLikeData > 0)

        row("(^o^)").findViewById<android.view.View>(R.id.favoriteClick).performClick()
        idleUntil { icon() == R.drawable.ic_baseline_favorite_border_24 }
        val unliked = runBlocking { dao.getEmotions(0) }.first { it.mEmotion == "(^o^)" }
        assertFalse(unliked.mIsFavorite)
        assertEquals(-1L, unliked.mLikeData)
    }

    @Test
    fun deleteAsksAndYesRemovesTheRow() {
        idleUntil { activity.emotionList().childCount > 0 }
        row("(*^_^*)").findViewById<android.view.View>(R.id.deleteClick).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("(*^_^*)", dialog.findViewById<TextView>(android.R.id.message)!!.text)

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // No leaves category 0 with all five of its rows.
        assertEquals(5, runBlocking { dao.getEmotions(0) }.size)

        row("(*^_^*)").findViewById<android.view.View>(R.id.deleteClick).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The removal reaches the list later, so the test waits for the row to disappear before
        // checking the database.
        idleUntil { "(*^_^*)" !in activity.emotionList().texts() }
        assertTrue(runBlocking { dao.getEmotions(0) }.none { it.mEmotion == "(*^_^*)" })
    }
}
