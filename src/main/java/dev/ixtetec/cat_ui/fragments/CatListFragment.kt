/*
 * Shows the shared list layout with its floating button and forwards taps to onFABClick, which
 * does nothing unless overridden.
 */
package dev.ixtetec.cat_ui.fragments

import android.os.Bundle
import android.view.View
import dev.ixtetec.cat_ui.utils.views.showViewWithCondition
import dev.ixtetec.catlib.ui.databinding.RecyclerViewFragmentBinding

/**
 * A list with a floating action button, shown when showFloatingActionButton is true.
 */
abstract class CatListFragment :
    CatFragment<RecyclerViewFragmentBinding>(RecyclerViewFragmentBinding::inflate) {

    open var showFloatingActionButton = false

    open fun onFABClick() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is read only here, so subclasses must set it before onViewCreated; later
        // changes do not update the button.
        binding.fab.showViewWithCondition(showFloatingActionButton)
        binding.fab.setOnClickListener { onFABClick() }
    }
}
