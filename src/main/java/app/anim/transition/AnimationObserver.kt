/*
 * Turns each AnimationState emitted during an overlay flight into view and listener work for one
 * AnimationStarter. A named state carries the progress, which goes to the listener and to
 * interpolateBounds. A running state reports the start, and an ended state removes the overlay
 * from its parent before reporting the end.
 */
package app.anim.transition

import app.animation.flight.state.AnimationState
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.text.decode.TextDecoder
import androidx.lifecycle.Observer
import core.text.StringDecoder

class AnimationObserver<T>(val owner: AnimationStarter) : Observer<T> {
    /**
     * Called when the data is changed.
     * @param t  The new data
     */
    override fun onChanged(t: T) {
        // The cast expects every observed value to be an AnimationState; any other type throws
        // ClassCastException.
        val state = t as AnimationState
        when {
            state.isNamed -> {
                // A named state whose name is null is ignored.
                val progress = state.name
                    ?: return
                // Failures during an update, such as a name that toFloat cannot parse, are logged
                // rather than thrown, so later frames still run.
                try {
                    owner
                        .listener
                        ?.update(progress = progress.toFloat())
                    AnimationHelper.interpolateBounds(
                        view = owner
                            .view,
                        from = owner
                            .fromBounds,
                        to = owner
                            .toBounds,
                        progress = progress.toFloat()
                    )
                } catch (e: Exception) {
                    LoggerFactory
                        .getLogger(TextDecoder.decode(byteArrayOf(), 129))
                        .log(StringDecoder.decode(byteArrayOf(), 244) + e.message)
                }
            }

            state.isRunning -> {
                owner
                    .listener
                    ?.onAnimationStart(
                        animator = state
                            .animator!!
                    )
            }

            // The overlay is removed before onAnimationEnd, so the listener already sees the
            // parent without it.
            state.isEnded -> {
                owner
                    .parent
                    .removeView(
                        owner
                            .view
                    )
                owner
                    .listener
                    ?.onAnimationEnd(
                        animator = state
                            .animator!!
                    )
            }
        }
    }
}
