/*
 * Builds fragment views from data-binding objects. onCreateView fills binding from the subclass's
 * inflateBinding and returns its root, and a frame callback posted in onActivityCreated makes the
 * fragment the binding's lifecycle owner on the next frame. onResume flushes pending bindings, and
 * onDestroyView unbinds and clears the owner.
 */
package app.base.mvvm

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
  override fun getLayoutId(): Int  = 0
  /**
   * Assigned only in onCreateView, so any access before that throws.
   */
  lateinit var binding: T
  override fun onActivityCreated(state: Bundle?) {
    super.onActivityCreated(state)
    Choreographer.getInstance().postFrameCallback(ChoreographerFrameCallback(this))
  }
  override fun onDestroyView() {
    super.onDestroyView()
    binding.unbind()
    binding.lifecycleOwner = null
    releaseResources()
  }
  override fun onResume() {
    super.onResume()
    binding.executePendingBindings()
  }
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
    binding = inflateBinding(inflater, container)
    return binding.root
  }
  fun requireBinding(): T = binding
  abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T
  override fun releaseResources(){
    // no-op
  }
}
