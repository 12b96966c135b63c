/*
 * Builds one shared Room database for EmotionData rows, at version 2, seeded from the bundled
 * emotions_table.db asset when the database file is first created. getInstance creates it lazily
 * under a lock and caches it in INSTANCE, so every caller gets the same object, and only the first
 * call's context and preferences are kept. Upgrading from version 1 runs no SQL and only sets the
 * load_1_2_data preference flag.
 */
package dev.ixtetec.asciiemoticons.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import dev.ixtetec.asciiemoticons.objects.EmotionData
import dev.ixtetec.catlib.preferences.PreferencesTool

@Database(entities = [EmotionData::class], version = 2, exportSchema = false)
abstract class EmotionsDatabase : RoomDatabase() {
    abstract val emotionsDAO: EmotionsDAO

    companion object {
        /**
         * Volatile, so a database stored inside the lock is seen by threads on other cores.
         */
        @Volatile
        private var INSTANCE: EmotionsDatabase? = null

        fun getInstance(context: Context, preferences: PreferencesTool): EmotionsDatabase {
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        EmotionsDatabase::class.java,
                        "emotions_database.db"
                    )
                        .createFromAsset("emotions_table.db")
                        .addMigrations(object : Migration(1, 2) {
                            override fun migrate(db: SupportSQLiteDatabase) {
                                preferences.edit("load_1_2_data", true)
                            }
                        })
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
