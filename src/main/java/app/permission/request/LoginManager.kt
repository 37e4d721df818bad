package app.permission.request

import app.base.kit.core.storage.kv.KeyValueStore
import app.library.model.AdCallback
import kotlinx.coroutines.Job

/**
 * The launcher's login step (StartupTask): it ends once the ad config's state and the app config have both come,
 * or when [SdkInitCoroutine] stops waiting for them; the result then goes to [resultCallback], once a round.
 */
class LoginManager {
    private var stateReady = false
    private var configReady = false
    private var done = false

    /** Setting it starts a new round. */
    var resultCallback: AdCallback<Any?>? = null
        set(value) {
            field = value
            stateReady = false
            configReady = false
            done = false
        }

    var job: Job? = null

    fun readFlag(key: String, defaultValue: Boolean) = KeyValueStore.getBoolean(key, defaultValue)

    fun onState() {
        stateReady = true
        if (configReady) finish(true)
    }

    fun onConfig() {
        configReady = true
        if (stateReady) finish(true)
    }

    fun finish(result: Boolean) {
        if (done) return
        done = true
        job?.cancel()
        resultCallback?.accept(result)
    }

    companion object {
        val instance by lazy { LoginManager() }
    }
}
