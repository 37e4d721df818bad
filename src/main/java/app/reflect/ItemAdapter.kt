package app.reflect

import androidx.recyclerview.widget.RecyclerView
import app.widget.list.RefreshListener

/** A row maker of an [AdapterType] list that takes items of any class; the subclass binds each in [bindViewHolder]. */
abstract class ItemAdapter : RefreshListener<Any>() {
    abstract fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) = bindViewHolder(holder, item)
}
