/*
 * Decides whether a binding dialog may be shown, based on UpdateScheduler.enabled. When the flag
 * is off, it logs a message and shows a toast with the R.string.suk text. When the flag is on, it
 * wraps the fragment, manager, tag and callback in a ShowDialogTask and hands that task to a
 * CloseClickListener built from the owning LifecycleOwner. When the task runs, it subscribes to
 * the stream from fragment.scopeFor and forwards each emitted Int to the callback.
 */
package app.ad.reward.dialog

import android.app.Application
import com.android.oiactsfs.llctsspeed.R
import support.strings.StringDecoder
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.FragmentManager
import app.util.strings.codec.runtime.StringDecoderA
import app.util.text.format.TextBuilder
import app.di.holder.AppComponentHolder
import app.base.core.common.shared.utils.CloseClickListener
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.base.dialog.BaseBindingDialogFragment
import app.update.scheduler.UpdateScheduler
import io.reactivex.rxjava3.kotlin.subscribeBy

class ActionPresenter(
    var component: LifecycleOwner
) {

    /**
     * Taken from the app component at construction; used only to resolve the toast text.
     */
    val application: Application = AppComponentHolder.baseAppComponent.application()
    /**
     * Built over the same LifecycleOwner; showDialog hands tasks to it instead of running them
     * itself.
     */
    var presenter = CloseClickListener(component)


    fun showDialog(
        fragment: BaseBindingDialogFragment,
        manager: FragmentManager,
        tag: String,
        callback: (Int) -> Unit
    ) {
        if (!UpdateScheduler.enabled) {
            val logger = LoggerFactory.getLogger(StringDecoder.decode(byteArrayOf(), 163))
            logger.log(StringDecoderA.decode(byteArrayOf(), 234))
            val message = application.getString(R.string.suk)
            // The same resolved message goes in both text arguments.
            TextBuilder.toast(byteArrayOf(), 7, message, message)
        } else {
            presenter.execute(ShowDialogTask(
                fragment = fragment,
                manager = manager,
                tag = tag,
                callback = callback
            ))
        }
    }

    class ShowDialogTask(
        val fragment: BaseBindingDialogFragment,
        val manager: FragmentManager,
        val tag: String,
        val callback: (Int) -> Unit
    ) : Runnable {
        /**
         * Running only subscribes, so the callback fires once per value the stream emits, not once
         * per run.
         */
        override fun run() {
            val scopeFor = fragment.scopeFor(manager, tag)
            scopeFor.subscribeBy(
                onNext = {
                    callback.invoke(it)
                }
            )
        }
    }

    companion object
}
