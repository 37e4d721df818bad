/*
 * Per-second tick callback for GoldRewardDialog's countdown. It shows the seconds left, and on the
 * last tick it enables the title, clears it and swaps its background.
 */
package app.ad.reward.dialog

import app.databinding.CountdownBinding
import com.android.oiactsfs.llctsspeed.R

internal class TickHandler(
    private val fragment: GoldRewardDialog,
    private val totalSeconds: Long
) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        val binding = fragment.binding as CountdownBinding
        binding.titleText.text = (totalSeconds - tick - 1).toString()
        // With totalSeconds 4, ticks 0 to 2 show 3, 2 and 1, and tick 3 matches here.
        if (tick == totalSeconds - 1) {
            binding.titleText.isEnabled = true
            binding.titleText.text = ""
            binding.titleText.setBackgroundResource(R.drawable.j14)
        }
    }
}
