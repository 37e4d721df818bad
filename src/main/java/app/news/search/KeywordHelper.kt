package app.news.search

import app.security.strings.StringDecoder
import java.net.URLEncoder

/**
 * The search page for a hot keyword: the search server's address (setting `news.search.url`; by default the news
 * server's `search` page, at the news client's address) with the word; none for a blank one.
 */
object KeywordHelper {
    fun sanitize(keyword: String?): String? {
        val word = keyword?.trim()
        if (word.isNullOrEmpty()) return null
        val newsServer = System.getProperty("news.api.url", StringDecoder.decode(byteArrayOf(), 56))
        return System.getProperty("news.search.url", newsServer + "search?word=") + URLEncoder.encode(word, "UTF-8")
    }
}
