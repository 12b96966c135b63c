/*
 * Inflates layoutId through the fragment's inflater for each new holder and passes each item with
 * its holder to bind. setData swaps the list without notifying, so callers must call a notify
 * method.
 */
package dev.ixtetec.cat_ui.adapters

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of one layout, each filled by bind.
 */
class CatOneTypeAdapter<T>(
    private val layoutId: Int,
    private val bind: (T, CatViewHolder) -> Unit,
    private val fragment: Fragment
) : RecyclerView.Adapter<CatOneTypeAdapter.CatViewHolder>() {

    private var items: List<T> = emptyList()

    class CatViewHolder(val mItemView: View) : RecyclerView.ViewHolder(mItemView)

    fun setData(list: List<T>) {
        items = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CatViewHolder(fragment.layoutInflater.inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: CatViewHolder, position: Int) = bind(items[position], holder)

    override fun getItemCount() = items.size
}
