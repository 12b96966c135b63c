/*
 * Keeps the view binding only while the view exists and gives subclasses the host as ICatActivity.
 */
package dev.ixtetec.cat_ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dev.ixtetec.cat_ui.interfaces.ICatActivity

/**
 * A fragment that shows the binding made by inflate; binding is there from onCreateView to
 * onDestroyView.
 */
abstract class CatFragment<B : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {

    private var _binding: B? = null
    /**
     * Throws NullPointerException when read outside the view's lifetime, for example in a callback
     * that fires after onDestroyView.
     */
    val binding: B get() = _binding!!

    val safeContext: Context get() = requireContext()

    /**
     * Null when the fragment is detached or the host does not implement ICatActivity.
     */
    val coreListener: ICatActivity? get() = activity as? ICatActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so no views are held once they are gone.
        _binding = null
    }
}
