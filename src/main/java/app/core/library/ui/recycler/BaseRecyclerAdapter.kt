/*
 * Subclasses supply createViewHolder. onBindViewHolder then hands data[position] to the holder's
 * bindItem, and data's size gives the item count.
 */
package app.core.library.ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [data]: the subclass makes each holder, the holder binds its item. */
abstract class BaseRecyclerAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers change this list directly and must notify the adapter themselves, because nothing
     * here does.
     */
    val data = ArrayList<T>()

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createViewHolder(LayoutInflater.from(parent.context), parent)

    /**
     * The unchecked cast assumes each holder from createViewHolder is a BaseViewHolder2 for T; any
     * other holder fails with ClassCastException when it is bound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as BaseViewHolder2<T>).bindItem(data[position])

    override fun getItemCount() = data.size

    /** A holder over a data-binding layout. */
    abstract class BaseViewHolder2<T>(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Binds the holder's view once, when the holder is created, so the view must be the root
         * of a data-binding layout.
         */
        val binding: ViewDataBinding = DataBindingUtil.bind(view)

        abstract fun bindItem(asset: T)
    }
}
