/*
 * Handles ad status updates: one status records a model event through SourceTracker, another shows
 * a toast built from a string resource, and every other status is ignored.
 */
package app.phrase.observers

import app.anim.transition.SourceTracker
import app.util.text.format.TextBuilder
import com.android.oiactsfs.llctsspeed.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusHandler(
    private val viewModel: PhraseObserver<*>
) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        val fragment = viewModel.fragment
        // branches are keyed on the declaration order of AdStatus
        when (status.ordinal) {
            3 -> {
                SourceTracker.trackModelEvent()
            }
            7 -> {
                // The same resource text is passed as both message arguments of the toast.
                val message = fragment.getString(R.string.kgc)
                TextBuilder.toast(byteArrayOf(), 7, message, message)
            }
            else -> {}
        }
    }
}
