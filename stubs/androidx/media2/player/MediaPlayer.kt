// Stand-in for androidx.media2 (not served by the registry): hands playback on to the platform's VideoView.
package androidx.media2.player

import android.content.Context
import androidx.media2.common.UriMediaItem
import androidx.media2.widget.VideoView
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture

class MediaPlayer(val context: Context) {
    var view: VideoView? = null
    private var item: UriMediaItem? = null

    fun setMediaItem(item: UriMediaItem) {
        this.item = item
    }

    /** Sets the item on the view; done at once. */
    fun prepare(): ListenableFuture<Boolean> {
        val future = SettableFuture.create<Boolean>()
        item?.let { view?.setVideoURI(it.uri) }
        future.set(item != null)
        return future
    }

    fun play() { view?.start() }

    fun pause() { view?.pause() }

    fun close() { view?.stopPlayback() }
}
