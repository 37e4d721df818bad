/*
 * Adapts a generic ResultCallback into one that takes a nullable Fragment and Boolean, casting the
 * first argument and ignoring the second.
 */
package app.battery.popup.model

import androidx.fragment.app.Fragment
import app.library.model.ResultCallback

class FragmentCallbackWrapper<T, O>(private val callback: ResultCallback<Fragment?, Boolean?>?) : ResultCallback<T, O> {
    // 固定以 false 回调
    override fun onResult(fragment: T, state: O) {
        callback!!.onResult(fragment as Fragment?, false)
    }
}
