/*
 * Serves as the lazy initializer for DownloadHandler: it resolves a route through ARouter and
 * casts the result, yielding null if it is not an IDownloader.
 */
package app.web.client

import com.tz.gg.pipe.web.IDownloader
import app.text.codec.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter

object DownloaderLoader : () -> IDownloader? {

    override fun invoke(): IDownloader? {
        return ARouter.getInstance()
            .build(TextDecoder.decode(byteArrayOf(), 1))
            .navigation() as? IDownloader
    }
}
