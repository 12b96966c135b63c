/*
 * Shows the emotion pages in a ViewPager2 with a zoom-out page transition and links the pager to a
 * tab row so tabs and pages stay in step.
 */
package dev.ixtetec.asciiemoticons.fragments

import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import dev.ixtetec.asciiemoticons.databinding.ViewpagerFragmentBinding
import dev.ixtetec.asciiemoticons.transformers.ZoomOutPageTransformer
import dev.ixtetec.cat_ui.fragments.CatFragment

@AndroidEntryPoint
class EmotionsViewPagerFragment :
    CatFragment<ViewpagerFragmentBinding>(ViewpagerFragmentBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewPager.setPageTransformer(ZoomOutPageTransformer())

        binding.viewPager.adapter = EmotionsSliderAdapter(this)

        // Tab titles are looked up by name, so position 3 reads the string resource
        // emotions_viewpager_tab_3; a missing resource gives id 0, and getString then throws
        // Resources.NotFoundException.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(
                resources.getIdentifier(
                    "emotions_viewpager_tab_$position", "string",
                    safeContext.packageName
                )
            )
        }.attach()
    }
}
