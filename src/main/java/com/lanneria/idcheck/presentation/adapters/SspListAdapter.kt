/*
 * Shows each string of sspList as a data-bound item_ssp row and reports row clicks as list
 * positions. Binding gives each row its position, the adapter as its SspListener, and its title;
 * onLayoutClicked maps the clicked view's tag back to an index and passes it to
 * onSspClickListener.
 */
package com.lanneria.idcheck.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanneria.idcheck.R
import com.lanneria.idcheck.databinding.ItemSspBinding
import com.lanneria.idcheck.presentation.listeners.SspListener

class SspListAdapter (val sspList: ArrayList<String>) :
    RecyclerView.Adapter<SspListAdapter.SspViewHolder>(), SspListener {

    private var view: SspViewHolder? = null
    /**
     * Must be assigned before the first click, or invoking it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onSspClickListener: (Int) -> Unit

    class SspViewHolder(var view: ItemSspBinding) : RecyclerView.ViewHolder(view.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SspViewHolder {
        val view =
            DataBindingUtil.inflate<ItemSspBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_ssp,
                parent,
                false
            )
        return SspViewHolder(view)
    }

    override fun getItemCount() = sspList.size

    override fun onBindViewHolder(holder: SspViewHolder, position: Int) {
        view = holder
        holder.view.sspIndex = position
        holder.view.listener = this
        holder.view.title.text = sspList[position]
    }

    // The clicked layout carries its list position as tag
    override fun onLayoutClicked(v: View) {
        // Compares the tag with every index, so a tag that is not an in-range Int triggers no
        // callback.
        sspList.forEachIndexed { index, _ ->
            if (v.tag == index) {
                onSspClickListener.invoke(index)
            }
        }
    }
}
