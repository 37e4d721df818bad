/*
 * Handles each primaryStack emission for StartupFragment: it cancels the pending timeout, then
 * loads a banner on success, or reports -3 and removes the fragment on failure.
 */
package app.lifecycle.task

import androidx.lifecycle.Observer
import app.ad.core.actions.AdLoader
import app.library.model.Result2
import app.lifecycle.databinding.ActivityBinding
import app.util.text.codec.impl.StringDecoder

internal class StartupStateObserver<T>(
    private val fragment: StartupFragment
) : Observer<T> {
    override fun onChanged(value: T) {
        // Any value that is not a Result2 throws ClassCastException.
        val result = value as Result2<*>
        // The safe call skips cancellation when no timeout was scheduled.
        fragment.timeoutTask?.cancelled?.compareAndSet(false, true)
        if (result.isSuccess) {
            val adLoader = AdLoader.getInstance()
            val layout = (fragment.getBinding() as ActivityBinding).layout
            val owner = fragment.viewLifecycleOwner
            adLoader.loadBannerAd(StringDecoder.decode(byteArrayOf(), 182), layout, owner, ActivityStateConsumer<Any>(fragment))
        } else {
            StartupFragment.getBtnObserver(fragment).onStateChanged(-3)
            StartupFragment.showFragmentSafely(fragment)
        }
    }
}
