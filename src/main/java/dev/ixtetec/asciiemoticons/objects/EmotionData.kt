/*
 * A serializable record for one emoticon string, with category, timestamps and a favorite flag.
 */
package dev.ixtetec.asciiemoticons.objects

import java.util.GregorianCalendar
import kotlinx.serialization.Serializable

/**
 * Each new instance defaults mCreationData to the current time in milliseconds; mLikeData defaults
 * to -1.
 */
@Serializable
data class EmotionData(
    var mId: Long = 0L,
    val mEmotion: String,
    val mCategory: Int = 0,
    var mCreationData: Long = GregorianCalendar.getInstance().timeInMillis,
    var mLikeData: Long = -1,
    var mIsFavorite: Boolean = false
)
