/*
 * Base for scanners, giving them shared run flags and a Track factory.
 */
package app.junk.scan

import android.net.Uri
import app.library.model.Track
import java.util.concurrent.atomic.AtomicBoolean

abstract class ScanTask : Scanner {
    val active = AtomicBoolean(true)
    val skipNext = AtomicBoolean(false)

    fun newItem(version: Int, width: Int, sourceName: String, packageName: String? = "", title: String? = "", path: String, size: Long, uri: Uri? = null): Track {
        // Null packageName or title become empty strings, and the Track always gets 0L as its
        // sixth argument.
        return Track(sourceName, version, width, title ?: "", packageName ?: "", 0L, size, path, uri = uri)
    }
}
