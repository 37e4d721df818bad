package app.widget.adapter

import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [items]: each row's holder is handed its item in [bindItem]. */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    val items = ArrayList<T>()

    abstract fun bindItem(holder: VH, item: T)

    override fun onBindViewHolder(holder: VH, position: Int) = bindItem(holder, items[position])

    override fun getItemCount() = items.size
}
