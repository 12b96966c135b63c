/*
 * Opens two bottom-navigation screens of a started MainActivity by clicking their menu items.
 * Before Favourites is opened, two bundled emoticons are liked directly through the DAO. My
 * emoticons is driven through its floating button's dialog. An empty field only raises a toast,
 * and typed text must then reach both the list and category 12 of the database.
 */
package dev.ixtetec.asciiemoticons

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import dev.ixtetec.asciiemoticons.fragments.FavoriteEmotionsListFragment
import dev.ixtetec.asciiemoticons.fragments.MyEmotionsListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test starts its own activity.
     */
    private val activity = startMain()
    private val dao get() = ASCApp.emotionsDatabase.emotionsDAO

    private fun open(itemId: Int) {
        activity.binding.navView.findViewById<View>(itemId).performClick()
        idleUntil { true }
    }

    @Test
    fun favouritesListsTheLikedOnesOldestLikeFirst() {
        runBlocking {
            val all = dao.getAllEmotions()
            // apply changes the loaded row in place before update writes it back.
            dao.update(all.first { it.mEmotion == "(T_T)" }.apply { mIsFavorite = true; mLikeData = 2000 })
            dao.update(all.first { it.mEmotion == "=^.^=" }.apply { mIsFavorite = true; mLikeData = 1000 })
        }
        open(R.id.favorite)

        assertTrue(activity.currentScreen() is FavoriteEmotionsListFragment)
        assertEquals("Favorite", activity.binding.toolbar.title)
        // The smaller mLikeData, 1000, sorts first, so =^.^= comes before (T_T).
        idleUntil { activity.emotionList().texts() == listOf("=^.^=", "(T_T)") }
    }

    @Test
    fun myEmoticonsAddsTheTypedTextAndRefusesAnEmptyOne() {
        open(R.id.my_emotions)
        assertTrue(activity.currentScreen() is MyEmotionsListFragment)
        assertEquals("My emoticons", activity.binding.toolbar.title)
        val fab = activity.findViewById<View>(dev.ixtetec.catlib.ui.R.id.fab)
        assertEquals(View.VISIBLE, fab.visibility)

        fab.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { true }
        assertEquals("The field is empty", ShadowToast.getTextOfLatestToast())

        fab.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's only EditText is found by walking its views, not by its id.
        dialog.window!!.decorView.allViews.filterIsInstance<EditText>().single().setText("(o^-^o)")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { activity.emotionList().texts() == listOf("(o^-^o)") }
        assertEquals(listOf("(o^-^o)"), runBlocking { dao.getEmotions(12) }.map { it.mEmotion })
    }
}
