/*
 * One-shot frame callback that makes the owning fragment its binding's lifecycle owner on the next
 * frame.
 */
package app.base.mvvm

import android.view.Choreographer

class ChoreographerFrameCallback constructor(private val owner: BaseBindingFragment<*>) : Choreographer.FrameCallback {
  override fun doFrame(frameTimeNanos: Long) {
    owner.binding.lifecycleOwner = owner
  }
}
