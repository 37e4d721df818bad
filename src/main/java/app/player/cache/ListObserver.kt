/*
 * Implements ExoPlayer's TransferListener purely for logging: each transfer stage of a DataSource
 * writes one line under the "exo:player" scope. No state is kept between calls.
 */
package app.player.cache

import app.base.common.lib.logging.api.VLog
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.TransferListener

class ListObserver : TransferListener {

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        VLog.scoped("exo:player").log("onTransferStart: ")
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        // Only the end callback logs a detail, the request URI; byte counts from
        // onBytesTransferred are not logged.
        VLog.scoped("exo:player").log("onTransferEnd: uri [${dataSpec.uri}]")
    }

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        VLog.scoped("exo:player").log("onBytesTransferred: ")
    }

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        VLog.scoped("exo:player").log("onTransferInitializing: ")
    }
}
