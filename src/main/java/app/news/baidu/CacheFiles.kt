/*
 * Maps a URL to a cache file path: its md5 hash becomes the file name inside a subdirectory of the
 * app cache directory. It also keeps a lazily built ApiService and a lazily created shared
 * instance.
 */
package app.news.baidu

import app.service.ApiService
import app.service.HttpClientFactory
import app.storage.AppHolder
import app.storage.FileUtils
import app.util.text.TextDecoder
import codec.strings.StringDecoder
import java.io.File

class CacheFiles {
    val apiServiceLazy = lazy {
        HttpClientFactory.instance.createService(
            TextDecoder.decode(byteArrayOf(), 98),
            ApiService::class.java,
            null
        )
    }

    fun getCacheFile(url: String): File {
        val cacheName  = FileUtils.instance.md5(url)
        val cacheDir = FileUtils.instance.getCacheDirectory(AppHolder.instance.context)
        // Only a path is built; neither the file nor its directory is created here.
        return File(File(cacheDir, TextDecoder.decode(byteArrayOf(), 154)), cacheName)
    }

    companion object {
        val cacheFilesLazy = lazy { CacheFiles() }

        init {
            // Decoded at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 102)
        }
    }
}
