// Stand-in for androidx.media2 (not served by the registry): media metadata as a plain map.
package androidx.media2.common

class MediaMetadata private constructor(val values: Map<String, String>) {
    class Builder {
        private val values = HashMap<String, String>()
        fun putString(key: String, value: String) = apply { values[key] = value }
        fun build() = MediaMetadata(values)
    }

    companion object {
        const val METADATA_KEY_TITLE = "android.media.metadata.TITLE"
    }
}
