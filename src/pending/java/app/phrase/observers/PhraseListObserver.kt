package app.phrase.observers

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.store.model.Layout
import phrase.ui.adapter.PhraseChipAdapter
import phrase.ui.adapter.PhraseListAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.launch

class PhraseListObserver<T>(
    val fragment: PhraseFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val layout = value as Layout

        val adapterInstance = fragment.adapter
        if (adapterInstance == null) {
            fragment.adapter = PhraseListAdapter(layout.items)
            fragment.viewCreated.phraseList.adapter = fragment.adapter
        } else {
            adapterInstance.items = layout.items
            adapterInstance.notifyDataSetChanged()
        }

        val chipAdapterInstance = fragment.adLoader
        if (chipAdapterInstance == null) {
            fragment.adLoader = PhraseChipAdapter(layout.entries)
            fragment.viewCreated.chipList.adapter = fragment.adLoader
            fragment.adLoader?.listener = com.mc.cpyr.module_phrase.ui.ItemClickListener()
        } else {
            chipAdapterInstance.items = layout.entries
            chipAdapterInstance.notifyDataSetChanged()
        }

        fragment.removeAdView()

        fragment.job?.cancel()
        fragment.job = fragment.lifecycleScope.launch {
            fragment.startRefreshLoop()
        }
    }
}
