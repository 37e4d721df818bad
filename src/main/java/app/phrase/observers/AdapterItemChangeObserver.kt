/*
 * Refreshes a single row of the fragment's cell adapter for each observed record.
 */
package app.phrase.observers

import androidx.lifecycle.Observer
import app.store.model.Record
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class AdapterItemChangeObserver<T>(
    val fragment: PhraseFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val record = value as Record
        // A null count skips the refresh; otherwise the count becomes the row position.
        val target = record.count?.toInt() ?: return
        fragment.cellAdapter?.notifyItemChanged(target)
    }
}
