/*
 * Supplies a ViewPager2 with one EmotionsListFragment per page, passing the page position as
 * contentToLoad, for EmotionsListFragment.totalPages (11) pages.
 */
package dev.ixtetec.asciiemoticons.fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class EmotionsSliderAdapter(pFragment: Fragment) :
    FragmentStateAdapter(pFragment) {
    override fun createFragment(position: Int): Fragment =
        EmotionsListFragment.getInstance(position)

    override fun getItemCount(): Int = EmotionsListFragment.totalPages
}
