package app.news.search

import java.net.URLEncoder

/** The search page for a hot keyword: the search server's address (setting `news.search.url`) with the word; none for a blank one. */
object KeywordHelper {
    fun sanitize(keyword: String?): String? {
        val word = keyword?.trim()
        if (word.isNullOrEmpty()) return null
        return System.getProperty("news.search.url", "http://127.0.0.1:8766/search?word=") + URLEncoder.encode(word, "UTF-8")
    }
}
