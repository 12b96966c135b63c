/*
 * A list page of emotions that reads which content to load from its navigation arguments and sets
 * the toolbar to the app name on each resume; loading and showing the list is left to
 * BaseEmotionsListFragment.
 */
package dev.ixtetec.asciiemoticons.fragments

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import dev.ixtetec.asciiemoticons.fragments.base.BaseEmotionsListFragment
import dev.ixtetec.asciiemoticons.R

@AndroidEntryPoint
class EmotionsListFragment : BaseEmotionsListFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing key falls back to 12 through fromBundle, while requireArguments throws if no
        // Bundle was set at all.
        contentToLoad = EmotionsListFragmentArgs.fromBundle(requireArguments()).contentToLoad
    }

    override fun onResume() {
        super.onResume()

        coreListener?.setToolbarTitle(getString(R.string.app_name))
    }

    companion object {
        /**
         * Page count used by EmotionsSliderAdapter, so positions 0 to 10 become contentToLoad
         * values.
         */
        const val totalPages = 11

        fun getInstance(contentToLoad: Int): EmotionsListFragment {
            val newFragment = EmotionsListFragment()

            val arguments = Bundle()
            arguments.putInt("contentToLoad", contentToLoad)

            newFragment.arguments = arguments

            return newFragment
        }
    }
}
