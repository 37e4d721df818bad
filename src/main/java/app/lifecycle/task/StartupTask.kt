/*
 * Runs one initialization step of a startup activity. It logs the step, then points the shared
 * LoginManager's result callback at this task's counter and completion runnable. If the manager's
 * flag is not already set, it attaches two LiveData observers, launches the SDK init coroutine,
 * and runs pending bootstrap work. Everything it starts is bound to the host activity's lifecycle.
 */
package app.lifecycle.task

import app.ad.core.actions.RequestBuilder
import app.bootstrap.AppBootstrap
import app.config.model.AppConfigManager
import app.library.model.AdCallback
import app.permission.request.AuthStateObserver
import app.permission.request.LoginManager
import app.permission.request.LoginResultObserver
import app.permission.request.PermissionRequester
import app.permission.request.SdkInitCoroutine
import androidx.lifecycle.lifecycleScope
import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch
import app.core.task.BaseTask
import app.strings.StringDecoder
import lib.text.TextDecoder

class StartupTask(
    host: SimpleStartupActivity.InitStep,
    loadedCounter: AtomicInteger,
    stageCompleteCallback: Runnable,
) : BaseTask() {
    val host: SimpleStartupActivity.InitStep = host
    val loadedCounter: AtomicInteger
    val stageCompleteCallback: Runnable

    init {
        this.loadedCounter = loadedCounter
        this.stageCompleteCallback = stageCompleteCallback
    }

    override fun start() {
        PermissionRequester.createChannel().info(
            "${TextDecoder.decode(byteArrayOf(), 153)}${host.config.name()}${StringDecoder.decode(byteArrayOf(), 213)}"
        )
        val manager = LoginManager.instance
        val activity = host.activity
        // Each invocation counts one stage as loaded and then notifies. For example, a counter of
        // 3 becomes 2 before stageCompleteCallback runs.
        val callback = AdCallback<Any?> { o: Any? ->
            loadedCounter.decrementAndGet()
            stageCompleteCallback.run()
        }
        // Assigned before the observers and the job below are started. It also replaces any
        // callback left on the manager by an earlier task.
        manager.resultCallback = callback
        // When the flag reads true, none of the setup below happens, and the callback assigned
        // above stays in place.
        if (!manager.readFlag(StringDecoder.decode(byteArrayOf(), 93), false)) {
            // Observing with the activity as LifecycleOwner means LiveData delivers updates only
            // while the activity is active and removes the observer when it is destroyed.
            RequestBuilder.getInstance().primaryStack.observe(activity, AuthStateObserver(manager))
            AppConfigManager.get().autoConfigLiveData.observe(activity, LoginResultObserver(manager))
            // The job runs in the activity's lifecycleScope, so it is cancelled when the activity
            // is destroyed. Keeping it on the manager allows other code to reach it.
            manager.job = activity.lifecycleScope.launch(block = SdkInitCoroutine(manager, null))
            // decoded value is not used
            TextDecoder.decode(byteArrayOf(), 103)
            // Runs last, after the observers and the job are in place.
            AppBootstrap.runPending()
        }
    }
}
