/*
 * Serializes the PayInfo list to JSON with Gson and writes it as text to the file that the
 * repository resolves for fileName.
 */
package app.news.baidu

import app.ad.viewset.PayInfo
import app.storage.TextFiles
import com.google.gson.Gson

class NewsCacheWriter(
    private val news: List<PayInfo>,
    private val cacheRoot: NewsRepositoryImpl,
    private val fileName: String
) {

    fun writeToCache(): Boolean {
        val json = try {
            Gson().toJson(news)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A Gson failure is printed and reported as false, so no file is written.
        if (json == null) {
            return false
        }
        val cacheFile = cacheRoot.cacheFile(fileName)
        return TextFiles.instance.writeText(cacheFile.path, json)
    }
}
