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
            Source.AD_STATUS_LOADED -> {
                EventDispatcher.dispatchEvent(StringCipher.decrypt(byteArrayOf(), 180))
            }
            Source.AD_STATUS_START -> {
                EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 77))
            }
            else -> Unit
        }
    }
}
