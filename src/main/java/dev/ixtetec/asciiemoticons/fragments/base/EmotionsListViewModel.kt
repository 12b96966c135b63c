/*
 * Keeps the emoticons loaded for a list screen in a map keyed by id and publishes them through one
 * LiveData. getEmotions fills the map from the database; adding, deleting and favorite toggling
 * write to the database first, then change the map and repost all its values. All work runs in
 * viewModelScope coroutines.
 */
package dev.ixtetec.asciiemoticons.fragments.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dev.ixtetec.asciiemoticons.mDatabase
import dev.ixtetec.asciiemoticons.objects.EmotionData
import dev.ixtetec.catlib.helpers.infoLog
import kotlinx.coroutines.launch
import java.util.GregorianCalendar

class EmotionsListViewModel
    (pApp: Application) : AndroidViewModel(pApp) {

    // Insertion order is kept, so a reposted list follows load order, new rows go last and a
    // replaced id keeps its place. The map is never cleared, so loading a second category adds to
    // it.
    var mLoadedEmotions = LinkedHashMap<Long, EmotionData>()
    private val mLoadedEmotionsLive = MutableLiveData<List<EmotionData>>()

    // Returns the same LiveData at once; the list arrives later. Only the fetched rows are posted
    // here, not the whole map.
    fun getEmotions(pEmotionsCategory: Int): LiveData<List<EmotionData>> {
        infoLog("category = $pEmotionsCategory")

        viewModelScope.launch {
            // Category cFavorite shows the favorite emotions
            val emotions = if (pEmotionsCategory == BaseEmotionsListFragment.cFavorite) {
                mDatabase.emotionsDAO.getFavoriteEmotions()
            } else {
                mDatabase.emotionsDAO.getEmotions(pEmotionsCategory)
            }

            for (emotion in emotions) {
                mLoadedEmotions[emotion.mId] = emotion
            }

            mLoadedEmotionsLive.value =
                emotions
        }

        return mLoadedEmotionsLive
    }

    fun addNewEmotion(pEmotion: EmotionData) {
        viewModelScope.launch {
            // The id returned by insert is stored on the object before it is used as the map key.
            pEmotion.mId = mDatabase.emotionsDAO.insert(pEmotion)
            mLoadedEmotions[pEmotion.mId] = pEmotion
            mLoadedEmotionsLive.value = mLoadedEmotions.values.toList()
        }
    }

    fun deleteEmotion(pEmotion: EmotionData) {
        viewModelScope.launch {
            mDatabase.emotionsDAO.delete(pEmotion)
            mLoadedEmotions.remove(pEmotion.mId)
            mLoadedEmotionsLive.value = mLoadedEmotions.values.toList()
        }
    }

    fun toggleEmotionFavorite(pEmotion: EmotionData) {
        viewModelScope.launch {
            // Favoriting stamps mLikeData with the current time in milliseconds; unfavoriting
            // resets it to -1.
            pEmotion.mIsFavorite = if (!pEmotion.mIsFavorite) {
                pEmotion.mLikeData = GregorianCalendar.getInstance().timeInMillis
                true
            } else {
                pEmotion.mLikeData = -1L
                false
            }

            mDatabase.emotionsDAO.update(pEmotion)
            mLoadedEmotions[pEmotion.mId] = pEmotion
            mLoadedEmotionsLive.value = mLoadedEmotions.values.toList()
        }
    }
}
