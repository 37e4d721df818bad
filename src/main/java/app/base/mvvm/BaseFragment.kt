/*
 * Base for fragments driven by a view model: onCreate observes getViewModel().stateLiveData
 * through UiStateObserver for the fragment's lifecycle, and onFirstResume runs on the first
 * onResume only.
 */
package app.base.mvvm

import android.content.Context
import android.os.Bundle
import common.host.HostCallbacks
import core.base.CoreFragment

abstract class BaseFragment : CoreFragment() {
  private var resumed = false
  open fun onFirstResume() = Unit
  abstract fun getViewModel(): BaseViewModel
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws ClassCastException when the host does not implement HostCallbacks.
    context as HostCallbacks
  }
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    getViewModel().stateLiveData.observe(this, UiStateObserver(this))
  }
  override fun onResume() {
    super.onResume()
    if (!resumed) {
      resumed = true
      onFirstResume()
    }
  }
  override fun onDestroyView() {
    super.onDestroyView()
    releaseResources()
  }
  override fun releaseResources() {
    // no-op
  }
}
