/*
 * Shows a startup screen that, once its activity exists, dispatches an event, arms a five-second
 * timeout and observes RequestBuilder's primaryStack through StartupStateObserver. An emission
 * cancels the timeout and leads to a banner load or, on failure, to state -3 and removal of the
 * fragment; the timeout alone reports -3 without removing it.
 */
package app.lifecycle.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.bootstrap.EventDispatcher
import app.log.config.LogConfig as DebugSwitch
import app.base.common.lib.logging.api.VLog as LoggerFactory
import app.framework.base.core.ui.fragment.BindingFragment
import app.framework.base.core.ui.task.DelayTask
import app.ad.core.actions.RequestBuilder
import app.lifecycle.databinding.ActivityBinding
import app.util.text.codec.impl.StringDecoder
import com.dn.vi.app.scaffold.BtnInterfaceObserver

class StartupFragment : BindingFragment() {

    companion object {

        /**
         * Commits a transaction for [fragment] on its parent fragment manager,
         * if the fragment has one.
         */
        @JvmStatic
        fun showFragmentSafely(fragment: StartupFragment) {
            // parentFragmentManager throws when the fragment is not attached; the catch leaves m
            // null, so the removal is skipped.
            var m: FragmentManager? = null
            try {
                m = fragment.parentFragmentManager
            } catch (e: Exception) {
                // no fragment manager available
            }
            if (m != null) {
                val t = m.beginTransaction()
                // The transaction removes the fragment, and commitAllowingStateLoss lets it commit
                // even after the host's state is saved.
                t.remove(fragment)
                t.commitAllowingStateLoss()
            }
        }

        @JvmStatic
        fun getBtnObserver(fragment: StartupFragment): BtnInterfaceObserver {
            return fragment.btnObserverLazy.value
        }
    }

    /**
     * Created on the first getBtnObserver call and then reused, so the timeout and the observer
     * report to the same instance.
     */
    private val btnObserverLazy: Lazy<BtnInterfaceObserver> = lazy { BtnInterfaceObserver(this) }

    /**
     * Assigned before primaryStack is observed so that StartupStateObserver can cancel it.
     */
    var timeoutTask: DelayTask.Handle? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return ActivityBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventDispatcher.onEvent(StringDecoder.decode(byteArrayOf(), 66))

        // Reports state -3 if no result arrives within 5 seconds.
        timeoutTask = DelayTask(lifecycleScope)
            .schedule(5000L) {
                if (DebugSwitch.isEnabled(1)) {
                    LoggerFactory.log(StringDecoder.decode(byteArrayOf(), 221).toString())
                }
                getBtnObserver(this).onStateChanged(-3)
            }

        val repo = RequestBuilder.getInstance()
        val owner = viewLifecycleOwner
        repo.primaryStack.observe(owner, StartupStateObserver(this))
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
