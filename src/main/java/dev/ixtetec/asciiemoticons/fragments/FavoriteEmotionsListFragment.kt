/*
 * A list page fixed to the cFavorite content that sets the toolbar title to the favorite string
 * each time it resumes.
 */
package dev.ixtetec.asciiemoticons.fragments

import dagger.hilt.android.AndroidEntryPoint
import dev.ixtetec.asciiemoticons.fragments.base.BaseEmotionsListFragment
import dev.ixtetec.asciiemoticons.R

@AndroidEntryPoint
class FavoriteEmotionsListFragment : BaseEmotionsListFragment() {
    override var contentToLoad = cFavorite

    override fun onResume() {
        super.onResume()
        coreListener?.setToolbarTitle(getString(R.string.favorite))
    }
}
