package app.web.client

import com.tz.gg.pipe.web.IDownloader
import app.text.codec.TextDecoder
import app.routing.core.nav.launcher.RouteNavigator

object DownloaderLoader : () -> IDownloader? {

    override fun invoke(): IDownloader? {
        return RouteNavigator.get()
            .build(TextDecoder.decode(byteArrayOf(), 1))
            .navigation() as? IDownloader
    }
}
