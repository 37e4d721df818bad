package app.player.cache

import app.base.common.lib.logging.api.VLog
import app.media.engine.core.upstream.ActivityBinding
import app.media.engine.core.upstream.ByteStringDecoder
import app.media.engine.core.upstream.DataTransferListener

/**
 * Transfer callbacks are only logged under "exo:player"; none alters the transfer or keeps state.
 */
class ListObserver : DataTransferListener {

    override fun onTransferStart(source: ByteStringDecoder, dataSpec: ActivityBinding, isNetwork: Boolean) {
        VLog.scoped("exo:player").log("onTransferStart: ")
    }

    override fun onTransferEnd(source: ByteStringDecoder, dataSpec: ActivityBinding, isNetwork: Boolean) {
        // Only the end event records the request uri.
        VLog.scoped("exo:player").log("onTransferEnd: uri [${dataSpec.uri}]")
    }

    override fun onBytesTransferred(source: ByteStringDecoder, dataSpec: ActivityBinding, isNetwork: Boolean, bytesTransferred: Int) {
        VLog.scoped("exo:player").log("onBytesTransferred: ")
    }

    override fun onTransferInitializing(source: ByteStringDecoder, dataSpec: ActivityBinding, isNetwork: Boolean) {
        VLog.scoped("exo:player").log("onTransferInitializing: ")
    }
}
