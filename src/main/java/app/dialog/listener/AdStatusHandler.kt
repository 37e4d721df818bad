/*
 * Sends an event chosen by the given Source: MAKE_MONEY_TASK and MAKE_MONEY each dispatch their
 * own decoded event name through EventDispatcher, and every other source does nothing.
 */
package app.dialog.listener

import app.bootstrap.EventDispatcher
import app.text.StringDecoder
import com.mc.cpyr.lib_common.utils.Source
import core.strings.StringCipher

/**
 * 按 Source 分发对应事件
 */
object AdStatusHandler : (Source) -> Unit {
    override fun invoke(source: Source) {
        when (source) {
            Source.MAKE_MONEY_TASK -> {
                EventDispatcher.dispatchEvent(StringCipher.decrypt(byteArrayOf(), 180))
            }
            Source.MAKE_MONEY -> {
                EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 77))
            }
            else -> Unit
        }
    }
}
