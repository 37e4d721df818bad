/*
 * Provides a default AdListener in which each callback only writes one info line to a single
 * logger, fetched on every call with StringDecoder.decode and key 12. The class is open, so a
 * subclass can override just the callbacks it acts on and keep this logging for the rest.
 */
package app.ad.listener

import app.base.common.lib.logging.api.VLog as AppLogger
import app.text.codec.string.impl.StringDecoder

import ooO0OoOo.oOO00oO0.O00000O_2

open class AdDialogActions : AdListener {
    override fun onLoadSuccess() {
        AppLogger.getLogger(StringDecoder.decode(byteArrayOf(), 12)).info(O00000O_2.o0O0oOo0(byteArrayOf(), 199))
    }

    override fun reset() {
        AppLogger.getLogger(StringDecoder.decode(byteArrayOf(), 12)).info(O00000O_2.o0O0oOo0(byteArrayOf(), 169))
    }

    override fun onLoadEnd() {
        AppLogger.getLogger(StringDecoder.decode(byteArrayOf(), 12)).info(StringDecoder.decode(byteArrayOf(), 186))
    }

    override fun onNormal() {
        AppLogger.getLogger(StringDecoder.decode(byteArrayOf(), 12)).info(StringDecoder.decode(byteArrayOf(), 215))
    }

    override fun onReward() {
        AppLogger.getLogger(StringDecoder.decode(byteArrayOf(), 12)).info(O00000O_2.o0O0oOo0(byteArrayOf(), 180))
    }

    override fun onClick() {
        AppLogger.getLogger(StringDecoder.decode(byteArrayOf(), 12)).info(StringDecoder.decode(byteArrayOf(), 98))
    }

    override fun onClose() {
        AppLogger.getLogger(StringDecoder.decode(byteArrayOf(), 12)).info(StringDecoder.decode(byteArrayOf(), 86))
    }

    /**
     * Unlike the other callbacks, this one appends the caller's msg to the decoded prefix, so the
     * error text itself reaches the log.
     */
    override fun onError(msg: String) {
        AppLogger.getLogger(StringDecoder.decode(byteArrayOf(), 12)).info(O00000O_2.o0O0oOo0(byteArrayOf(), 74) + msg)
    }

    companion object
}
