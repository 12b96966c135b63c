/*
 * A list page for emotions in the cUser category, with a floating action button whose text dialog
 * adds a new emotion in that same category so it shows up in this list. The view model stores the
 * new entry, and the list then scrolls toward its end.
 */
package dev.ixtetec.asciiemoticons.fragments

import dagger.hilt.android.AndroidEntryPoint
import dev.ixtetec.asciiemoticons.fragments.base.BaseEmotionsListFragment
import dev.ixtetec.asciiemoticons.R
import dev.ixtetec.asciiemoticons.objects.EmotionData
import dev.ixtetec.cat_ui.utils.dialogs.editTextDialog
import dev.ixtetec.catlib.extensions.toast

@AndroidEntryPoint
class MyEmotionsListFragment : BaseEmotionsListFragment() {
    override var showFloatingActionButton: Boolean = true

    /**
     * cUser matches the category given to new emotions in onFABClick.
     */
    override var contentToLoad = cUser

    override fun onResume() {
        super.onResume()
        coreListener?.setToolbarTitle(getString(R.string.my_emotions))
    }

    override fun onFABClick() {
        safeContext.editTextDialog(title = R.string.enter_emotion, positiveTitle = R.string.ok) {
                _, text ->
            if (text.isNotEmpty()) {
                val newEmotion = EmotionData(
                    mEmotion = text,
                    mCategory = cUser
                )

                emotionsViewModel.addNewEmotion(newEmotion)

                // Scrolls to the index equal to the loaded count, the slot just past the last
                // emotion loaded so far.
                binding.recyclerView.smoothScrollToPosition(emotionsViewModel.mLoadedEmotions.size)
            } else safeContext.toast(R.string.empty_field)
        }
    }
}
