// Stand-in for androidx.media2 (not served by the registry): a media item at a URI.
package androidx.media2.common

import android.net.Uri

class UriMediaItem private constructor(val uri: Uri, val metadata: MediaMetadata?) {
    class Builder(private val uri: Uri) {
        private var metadata: MediaMetadata? = null
        fun setMetadata(metadata: MediaMetadata) = apply { this.metadata = metadata }
        fun build() = UriMediaItem(uri, metadata)
    }
}
