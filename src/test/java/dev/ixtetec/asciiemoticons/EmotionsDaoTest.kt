/*
 * Walks every emoticon DAO call over the bundled database in one test, so each step sees the rows
 * the previous one left. It starts with reads and counts, then inserts into category 12, makes
 * that row a favourite with an update, and deletes it, which brings the table back to 45 rows.
 */
package dev.ixtetec.asciiemoticons

import dev.ixtetec.asciiemoticons.objects.EmotionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmotionsDaoTest {
    @Test
    fun everyCallWorksOnTheBundledDatabase() = runBlocking {
        val dao = ASCApp.emotionsDatabase.emotionsDAO
        assertEquals(45, dao.getRowCount())
        assertEquals(45, dao.getAllEmotions().size)
        assertEquals(listOf("(T_T)", "(;_;)", ":-(", "(._.)"), dao.getEmotions(1).map { it.mEmotion })
        assertEquals(emptyList<EmotionData>(), dao.getEmotions(12))

        val id = dao.insert(EmotionData(mEmotion = "(^_^)/", mCategory = 12))
        // insert returns the new row's key, and 46 is the next one after the 45 bundled rows.
        assertEquals(46L, id)
        val added = withContext(Dispatchers.IO) { dao.get(id) }
        assertEquals("(^_^)/", added.mEmotion)
        assertEquals(listOf(added), dao.getEmotions(12))

        dao.update(added.copy(mIsFavorite = true, mLikeData = 5))
        assertEquals(listOf(added.copy(mIsFavorite = true, mLikeData = 5)), dao.getFavoriteEmotions())

        dao.delete(added)
        assertNull(withContext(Dispatchers.IO) { dao.get(id) })
        assertEquals(45, dao.getRowCount())
        assertEquals(emptyList<EmotionData>(), dao.getFavoriteEmotions())
    }
}
