/*
 * Passes WebView download requests to a downloader found at runtime, after rejecting requests with
 * no URL or no positive content length. Each rejection, and a missing downloader, is only logged.
 */
package app.web.client

import android.webkit.DownloadListener
import com.tz.gg.pipe.web.IDownloader
import common.strings.StringDecoder
import app.base.common.lib.logging.api.VLog as Logger

class DownloadHandler : DownloadListener {

    /**
     * Resolved once, on first access, through DownloaderLoader. A null result is cached as well,
     * so a missing downloader is not looked up again.
     */
    val downloader: IDownloader? by lazy(DownloaderLoader)

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        if (url.isNullOrEmpty()) {
            Logger.error(StringDecoder.decode(byteArrayOf(), 186))
            return
        }

        // A length of 0 or below stops the request before any downloader lookup.
        if (contentLength <= 0L) {
            Logger.error(StringDecoder.decode(byteArrayOf(), 206))
            return
        }

        if (downloader != null) {
            Logger.debug(StringDecoder.decode(byteArrayOf(), 104) + url + "]")
            downloader?.download(url)
        } else {
            Logger.error(StringDecoder.decode(byteArrayOf(), 62))
        }
    }

}
