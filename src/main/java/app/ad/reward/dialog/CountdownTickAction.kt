/*
 * Per-tick callback for the gold layout: the title shows the remaining count, and the last tick
 * enables the title, clears it and makes the icon visible.
 */
package app.ad.reward.dialog

import android.view.View
import app.databinding.GoldLayoutBinding
import kotlin.jvm.internal.Lambda

class CountdownTickAction(
    private val owner: RewardDialogFragment2,
    private val totalCount: Long
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(o: Any?) {
        val l: Long = o as Long
        // With totalCount 4, tick 0 gives "3" and tick 3 gives "0".
        val remaining = (totalCount - l - 1L).toString()

        (owner.binding as GoldLayoutBinding).titleText.text = remaining

        // Tick 3 of 4 matches here, so the "0" just set is replaced by empty text.
        if (l == totalCount - 1L) {
            (owner.binding as GoldLayoutBinding).titleText.isEnabled = true
            (owner.binding as GoldLayoutBinding).titleText.text = ""
            (owner.binding as GoldLayoutBinding).iconImage.visibility = View.VISIBLE
        }
    }
}
