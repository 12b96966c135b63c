/*
 * Application entry point that opens the emoticon database once at startup and stores it in a
 * companion field that the rest of the app can read.
 */
package dev.ixtetec.asciiemoticons

import dagger.hilt.android.HiltAndroidApp

import dev.ixtetec.asciiemoticons.database.EmotionsDatabase

@HiltAndroidApp
class ASCApp : Hilt_ASCApp() {

    companion object {
        lateinit var emotionsDatabase: EmotionsDatabase
    }

    override fun onCreate() {
        super.onCreate()
        // This must finish before anything reads emotionsDatabase, because reading a lateinit
        // field earlier throws.
        emotionsDatabase = EmotionsDatabase.getInstance(this, getPreferences())
    }
}
