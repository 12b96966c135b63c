/*
 * Lists EmotionData rows in a RecyclerView. Each row lets the user delete it after a confirmation
 * dialog, toggle its favorite state, or copy its text to the clipboard with a toast. Rows come
 * from view-model LiveData chosen by contentToLoad, and each emission replaces the adapter data
 * whole. Subclasses set contentToLoad and showFloatingActionButton before onViewCreated runs,
 * because both are read only there.
 */
package dev.ixtetec.asciiemoticons.fragments.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dev.ixtetec.asciiemoticons.R
import dev.ixtetec.asciiemoticons.databinding.EmotionViewBinding
import dev.ixtetec.asciiemoticons.objects.EmotionData
import dev.ixtetec.cat_ui.adapters.CatOneTypeAdapter
import dev.ixtetec.cat_ui.fragments.CatListFragment
import dev.ixtetec.cat_ui.utils.dialogs.yesNoDialog
import dev.ixtetec.catlib.extensions.copyToBuffer
import dev.ixtetec.catlib.extensions.toast
import dev.ixtetec.catlib.helpers.infoLog
import dev.ixtetec.catlib.helpers.isR
import dev.ixtetec.catlib.ui.databinding.RecyclerViewFragmentBinding

open class BaseEmotionsListFragment : CatListFragment() {

    companion object {
        /**
         * These are values for contentToLoad.
         */
        const val cUser = 12
        const val cFavorite = 212
    }

    private var _adapter: CatOneTypeAdapter<EmotionData>? = null
    /**
     * This is overwritten on every copy click, so it holds only the latest toast.
     */
    private var _toast: Toast? = null

    protected val emotionsViewModel: EmotionsListViewModel by viewModels()

    /**
     * This is read once when the view is created, so changing it later does not switch the
     * observed list.
     */
    open var contentToLoad = 0

    override var showFloatingActionButton = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binder runs for each bound row and rebinds all listeners, so each listener captures
        // that row's current item.
        _adapter = CatOneTypeAdapter(R.layout.emotion_view, { pItem, holder ->
            EmotionViewBinding.bind(holder.mItemView).apply {
                deleteClick.setOnClickListener {
                    safeContext.yesNoDialog(R.string.delete_emotion, pItem.mEmotion) {
                        emotionsViewModel.deleteEmotion(pItem)
                    }
                }

                favoriteClick.setOnClickListener {
                    emotionsViewModel.toggleEmotionFavorite(pItem)
                }

                emotion.text = pItem.mEmotion

                emotionClick.setOnClickListener {
                    safeContext.copyToBuffer(pItem.mEmotion)

                    _toast = safeContext.toast(pItem.mEmotion)
                }

                // The icon changes after a toggle only because the observer below rebinds every
                // row when new data arrives.
                favoriteIcon
                    .setImageResource(
                        if (pItem.mIsFavorite)
                            R.drawable.ic_baseline_favorite_24
                        else R.drawable.ic_baseline_favorite_border_24
                    )
            }
        }, this)

        binding?.recyclerView?.apply {
            adapter = _adapter

            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)

            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    LinearLayoutManager.VERTICAL
                )
            )
        }

        // Insets handling applies only when a subclass turns the fab on, since the default is
        // false.
        if (showFloatingActionButton)
            binding?.fab?.setFabMarginInsets()

        emotionsViewModel
            .getEmotions(contentToLoad)
            .observe(viewLifecycleOwner) {
                // notifyDataSetChanged redraws every row on each emission, with no diffing.
                _adapter?.apply {
                    setData(it)
                    notifyDataSetChanged()
                }
            }
    }

    // Keeps the view above the navigation bar, offset by the fab margin
    fun View.setFabMarginInsets() {
        // This runs on every insets dispatch. The margin is rebuilt from fab_margin each time
        // rather than added to, so repeated dispatches do not stack. Example: fab_margin of 32 px
        // plus a 48 px navigation bar gives bottomMargin 80.
        ViewCompat.setOnApplyWindowInsetsListener(this) { pView, pInsets ->
            (pView.layoutParams as ViewGroup.MarginLayoutParams).apply {

                val pixels = resources.getDimension(R.dimen.fab_margin).toInt()
                infoLog("pixels $pixels")

                // On R and later, only navigation-bar insets are read; older versions use
                // systemWindowInsetBottom.
                bottomMargin = pixels +
                        if (isR())
                            pInsets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                        else pInsets.systemWindowInsetBottom

                infoLog("pixels $bottomMargin")
            }

            // Assigning layoutParams again requests a layout so the new margin takes effect.
            layoutParams = pView.layoutParams

            // The insets are returned unchanged, so they keep propagating.
            pInsets
        }
    }
}
