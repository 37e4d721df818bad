package app.widget.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reflect.AdapterType

/** Makes and binds the rows of one item type in an [app.reflect.AdapterType] list, the [adapter] it is registered with. */
abstract class RefreshListener<in T> {
    lateinit var adapter: AdapterType

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder
    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T)
}
