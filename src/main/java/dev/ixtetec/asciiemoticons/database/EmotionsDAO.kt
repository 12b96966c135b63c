/*
 * Declares the Room data access interface for emotions_table rows mapped to EmotionData; Room
 * generates the implementation, and EmotionsDatabase exposes it as emotionsDAO. Inserts and
 * updates use IGNORE, so a conflicting row is left unchanged and insert then returns -1 instead of
 * a row id.
 */
package dev.ixtetec.asciiemoticons.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import dev.ixtetec.asciiemoticons.objects.EmotionData

@Dao
interface EmotionsDAO {
    // Add new emotion
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(pData: EmotionData): Long

    // Update data emotion
    @Update(onConflict = OnConflictStrategy.IGNORE)
    suspend fun update(pData: EmotionData)

    // Delete data emotion
    @Delete
    suspend fun delete(pData: EmotionData)

    // Get emotion by id
    @Query("SELECT * FROM emotions_table WHERE id= :pId")
    fun get(pId: Long): EmotionData

    /**
     * Returns every row, in whatever order SQLite yields, since there is no ORDER BY.
     */
    @Query("SELECT * FROM emotions_table")
    suspend fun getAllEmotions(): List<EmotionData>

    /**
     * Only rows whose favorite column equals 1 are returned.
     */
    @Query("SELECT * FROM emotions_table WHERE favorite == 1")
    suspend fun getFavoriteEmotions(): List<EmotionData>

    @Query("SELECT * FROM emotions_table WHERE emotions_category= :pEmotionsCategory")
    suspend fun getEmotions(pEmotionsCategory: Int): List<EmotionData>

    @Query("SELECT Count(*) FROM emotions_table")
    suspend fun getRowCount(): Int
}
