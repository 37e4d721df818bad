package app.base.core.list

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over a list of items, with the inflater of its context. */
abstract class BaseListAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, private val list: List<T>?) :
    RecyclerView.Adapter<VH>() {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = list?.getOrNull(position)

    override fun getItemCount() = list?.size ?: 0
}
