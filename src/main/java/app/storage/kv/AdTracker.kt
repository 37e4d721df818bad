/*
 * Sends lifecycle events to EventDispatcher, one fixed event name per method; logResumeReward
 * sends the same event as logResume. The context getter reads the component's context on every
 * access.
 */
package app.storage.kv

import android.content.Context
import app.di.holder.AppComponentHolder
import app.bootstrap.EventDispatcher
import app.text.decode.TextDecoder
import core.text.StringDecoder

object AdTracker {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * Each call dispatches again, and nothing here filters duplicates.
     */
    fun logStartup() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 248))
    }

    fun logResume() {
        EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 23))
    }

    // the money-task dialog's receive button: logged as a resume
    fun logResumeReward() = logResume()

    fun logPause() {
        EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 176))
    }


    fun logStop() {
        EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 85))
    }
}
