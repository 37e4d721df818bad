/*
 * Per-tick callback that shows the remaining count on the reward button; on the last tick it
 * enables the button, clears its text and swaps its background.
 */
package app.ad.reward.dialog

import app.databinding.RewardButtonBinding
import com.android.oiactsfs.llctsspeed.R
import kotlin.jvm.internal.Lambda

class CountdownTextAction(
    private val owner: RewardDialogFragment,
    private val totalCount: Long
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Each value is a zero-based tick index, so with totalCount 4 ticks 0 to 3 display 3, 2, 1
        // and 0.
        val l: Long = o as Long
        (owner.binding as RewardButtonBinding).iconImage.text = (totalCount - l - 1L).toString()

        if (l == totalCount - 1L) {
            (owner.binding as RewardButtonBinding).iconImage.isEnabled = true
            (owner.binding as RewardButtonBinding).iconImage.text = ""
            (owner.binding as RewardButtonBinding).iconImage.setBackgroundResource(R.drawable.j14)
        }
    }
}
