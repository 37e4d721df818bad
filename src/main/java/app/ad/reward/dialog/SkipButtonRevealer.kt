package app.ad.reward.dialog

import android.view.View

/**
 * Shows the title once the last countdown tick arrives.
 */
class SkipButtonRevealer(
    private val host: CountdownFragment,
    private val totalTicks: Long,
) : (Any?) -> Unit {
    override fun invoke(elapsed: Any?) {
        val elapsedTicks = elapsed as Long?
        if (elapsedTicks != null && elapsedTicks == totalTicks - 1) {
            // The last tick has arrived
            host.binding.titleText.visibility = View.VISIBLE
        }
    }
}
