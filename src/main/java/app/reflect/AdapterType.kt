/*
 * Chooses a row maker for each list item by the item's class. The item's view type is the index of
 * the first registered class that the item is an instance of, and that index picks the maker that
 * creates and binds the row. Every item must match some registered class.
 */
package app.reflect

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.widget.list.RefreshListener
import kotlin.reflect.KClass

/** A list adapter over [items] of several types, each drawn by the row maker registered for its class. */
class AdapterType : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var items: List<Any?> = emptyList()
    private val types = mutableListOf<Pair<KClass<*>, RefreshListener<*>>>()

    /**
     * Registration order fixes the view type numbers. An earlier class wins over a later one that
     * also matches.
     */
    fun <T : Any> register(type: KClass<T>, binder: RefreshListener<T>) {
        binder.adapter = this
        types.add(type to binder)
    }

    override fun getItemCount() = items.size

    /**
     * For example, with String registered first and Int second, an item 5 gets type 1.
     */
    override fun getItemViewType(position: Int) = types.indexOfFirst { it.first.isInstance(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        types[viewType].second.onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    /**
     * The maker is stored with its item type erased, so it is cast back in order to hand it the
     * item at this position.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (types[holder.itemViewType].second as RefreshListener<Any?>).onBindViewHolder(holder, items[position])
}
