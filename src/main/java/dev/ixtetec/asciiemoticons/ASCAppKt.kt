/*
 * Top-level shortcut to the app database, read once from ASCApp on first access and cached after
 * that.
 */
package dev.ixtetec.asciiemoticons

import dev.ixtetec.asciiemoticons.database.EmotionsDatabase

val mDatabase: EmotionsDatabase by lazy { ASCApp.emotionsDatabase }
