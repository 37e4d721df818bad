package app.widget.adapter

import androidx.recyclerview.widget.RecyclerView
import app.widget.list.RefreshListener

/** A row maker of an [app.reflect.AdapterType] list: each row's holder is handed its item in [bindItem]. */
abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder> : RefreshListener<T>() {
    abstract fun bindItem(holder: VH, item: T)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) = bindItem(holder as VH, item)
}
