/*
 * Writes a version 1 database with one row before the app first opens it, then starts
 * MainActivity. It waits for the activity to be recreated and for the table to reach five rows.
 * The old row must come first, followed by four added emoticons, one of them in category 9.
 * load_1_2_data must end false so those emoticons are not added again.
 */
package dev.ixtetec.asciiemoticons

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpgradeTest {
    @Test
    fun aVersion1DatabaseGetsTheEmoticonsOf1_2Once() {
        val app = RuntimeEnvironment.getApplication() as ASCApp
        // The database folder may not exist yet, so it is created first.
        val file = app.getDatabasePath("emotions_database.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE `emotions_table` (`mId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `emotion` TEXT NOT NULL, `category` INTEGER NOT NULL, `creation_data` INTEGER NOT NULL, `like_data` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL)")
            it.execSQL("INSERT INTO emotions_table (emotion, category, creation_data, like_data, is_favorite) VALUES ('(^_^)', 0, 1, -1, 0)")
            // The file's user_version is what Room compares with its own version when it opens the
            // file.
            it.version = 1
        }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val first = controller.get()
        idleUntil { controller.get() !== first }
        val texts = { runBlocking { ASCApp.emotionsDatabase.emotionsDAO.getAllEmotions() }.map { it.mEmotion } }
        idleUntil { texts().size == 5 }

        assertEquals(listOf("(^_^)", "(^_^)v", "(;_;)/~", "(*-3-)", "(-_-)zZ"), texts())
        assertEquals(listOf("(-_-)zZ"), runBlocking { ASCApp.emotionsDatabase.emotionsDAO.getEmotions(9) }.map { it.mEmotion })
        assertFalse(app.getPreferences().getBoolean("load_1_2_data", true))
    }
}
