/*
 * Resolves web services through ARouter. The scroll callback provider must set a flag in the
 * default MMKV when its text contains the marker. The H5Play route must resolve to H5PlayRoute.
 * The downloader must hand a URL to the system DownloadManager, which is counted through
 * Robolectric's shadow. A repeated request first only drops the cached task and then queues the
 * file again.
 */
package app.download

import android.app.DownloadManager
import android.os.Looper
import app.delegate.ScrollCallbackProvider
import app.download.impl.WebDownloader
import app.h5.H5PlayRoute
import app.secure.codec.text.impl.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.tz.gg.pipe.h5.H5Play
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.IDownloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebServicesTest {
    @Test
    fun scrollCallbackSetsItsFlagForMarkedTextAndH5PlayIsRouted() {
        // ARouter resolves the interface to whichever implementation the app registered for it.
        val provider = ARouter.getInstance().navigation(DoIProvider2::class.java)
        assertTrue(provider is ScrollCallbackProvider)
        provider!!.handle("page " + ByteStringDecoder.decode(byteArrayOf(), 199))
        // The flag is read with false as its default, so only a write made by handle() makes it
        // true.
        assertTrue(MMKV.defaultMMKV().decodeBool(ByteStringDecoder.decode(byteArrayOf(), 219), false))
        assertTrue(ARouter.getInstance().navigation(H5Play::class.java) is H5PlayRoute)
    }

    @Test
    fun webDownloaderEnqueuesTheFileWithDownloadManagerOnceAndDropsTheCachedTaskNextTime() {
        val downloader = ARouter.getInstance().navigation(IDownloader::class.java)
        assertTrue(downloader is WebDownloader)
        // The shadow records every enqueued request, which gives the test a count and access to
        // each request's destination.
        val manager = Shadow.extract<ShadowDownloadManager>(
            RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
        )
        // the system's ids start at 1: Robolectric's at 0, so one download is queued before
        RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
            .enqueue(DownloadManager.Request(android.net.Uri.parse("https://example.org/other")))
        downloader!!.download("https://example.org/files/app.apk?v=1")
        shadowOf(Looper.getMainLooper()).idle()
        // Two requests: the one enqueued above and the downloader's.
        assertEquals(2, manager.requestCount)
        // The saved file is named from the URL's path, so the query "?v=1" is not part of it.
        assertTrue(Shadow.extract<ShadowDownloadManager.ShadowRequest>(manager.getRequest(1)).destination.toString().endsWith("/app.apk"))

        downloader.download("https://example.org/files/app.apk?v=1") // a task is cached: it is dropped
        downloader.download("https://example.org/files/app.apk?v=1") // none cached: enqueued again
        shadowOf(Looper.getMainLooper()).idle()
        // The dropping call adds no request and the next one adds one, so the count goes from 2 to
        // 3.
        assertEquals(3, manager.requestCount)
    }
}
