/*
 * Handles UiState values for a fragment: only an ErrorState with a non-null message acts, by
 * logging it tagged with the fragment's class name and passing it to TextBuilder.
 */
package app.base.mvvm

import androidx.lifecycle.Observer
import app.base.common.lib.logging.api.VLog as LoggerFactory
import text.builder.TextBuilder

class UiStateObserver<T>(private val owner: BaseFragment) : Observer<T> {
  override fun onChanged(value: T) {
    // Values that are not UiState throw ClassCastException.
    when (val state = value as UiState) {
      // Loading and empty states need no handling here
      LoadingState -> Unit
      UiStateEmpty -> Unit
      is ErrorState -> {
        val message = state.message
        if (message != null) {
          LoggerFactory.tag(owner.javaClass.simpleName).log(message)
          TextBuilder.build(byteArrayOf(), 7, message, message)
        }
      }
    }
  }
}
