/*
 * Pushes each observed layout into the fragment's two lists. Each adapter is created on first use;
 * after that its items are replaced and it is fully redrawn. The observer then removes the ad view
 * and starts a fresh refresh task in the fragment's lifecycle scope, cancelling the previous job
 * first.
 */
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

        val adapterInstance = fragment.cellAdapter
        if (adapterInstance == null) {
            fragment.cellAdapter = PhraseListAdapter(layout.items)
            fragment.binding.recyclerView.adapter = fragment.cellAdapter
        } else {
            adapterInstance.items = layout.items
            adapterInstance.notifyDataSetChanged()
        }

        val chipAdapterInstance = fragment.wordAdapter
        if (chipAdapterInstance == null) {
            fragment.wordAdapter = PhraseChipAdapter(layout.entries)
            fragment.binding.chipRecycler.adapter = fragment.wordAdapter
            // Only the chip adapter gets a click listener, and it is attached once, when the
            // adapter is created.
            fragment.wordAdapter?.listener = fragment.ItemClickListener()
        } else {
            chipAdapterInstance.items = layout.entries
            chipAdapterInstance.notifyDataSetChanged()
        }

        fragment.removeAdView()

        fragment.job?.cancel()
        fragment.job = fragment.lifecycleScope.launch {
            PhraseRefreshTask(fragment).run()
        }
    }
}
