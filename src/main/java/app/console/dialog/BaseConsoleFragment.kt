package app.console.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.launch

/** The item type of the console pages, under the name a page uses where it has its own ConsoleItem. */
typealias ConsoleEntry = BaseConsoleFragment.ConsoleItem

/** Base of the debug console's pages: a dialog listing its items, each with its name and the value it loads. */
abstract class BaseConsoleFragment : DialogFragment() {

    abstract val recyclerView: RecyclerView

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun onSetup() {}

    open suspend fun buildItems(): ArrayList<ConsoleItem> = ArrayList()

    fun addItem(list: ArrayList<ConsoleItem>, item: ConsoleItem) {
        list.add(item)
    }

    /** Shows this page as a dialog once subscribed to. */
    fun showDialog(fm: FragmentManager, tag: String): Observable<BaseConsoleFragment> = Observable.fromCallable { show(fm, tag); this }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        onSetup()
        viewLifecycleOwner.lifecycleScope.launch {
            val items = buildItems()
            items.forEach { it.context = view.context; it.value = it.getValue() }
            recyclerView.adapter = ItemAdapter(items)
        }
    }

    abstract class ConsoleItem(var text: CharSequence) {
        var value: CharSequence? = null
        lateinit var context: Context

        abstract suspend fun getValue(): CharSequence?

        open fun onClick(context: Context?, rv: Int) {}
    }

    abstract class InfoItem(text: CharSequence) : ConsoleItem(text) {
        /** The value of an item whose text has no value part. */
        val noSegment: CharSequence? = null
    }

    private class ItemAdapter(private val items: List<ConsoleItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            (holder.itemView as TextView).text = "${item.text}: ${item.value ?: ""}"
            holder.itemView.setOnClickListener { item.onClick(it.context, position) }
        }
    }
}
