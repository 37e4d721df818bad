// Stand-in: the news REST server, which can't be had here. It holds a few channels and answers, as JSON
// {code, message, data}: GET /news/tabs (the channels), GET /news/list?category=&page= (a channel's news, a page at a
// time), GET /news/single (single news), GET /news/hot?page=&key= (hot news, a page at a time, matching the key);
// GET /search?word= is the hot keyword's search page: an HTML list of its news whose titles hold the word.
// Items are made from what is asked. Start it on the port of the `news.api.url` setting.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object NewsServer {
    private const val PAGE_SIZE = 10
    private const val PAGES = 3
    private var server: HttpServer? = null

    /** Starts the server (port 0: any free port) and answers its port. */
    @JvmStatic
    fun start(port: Int, channels: Int): Int {
        stop()
        val tabs = (1..channels).map { mapOf("name" to "Channel $it", "c" to "c$it", "available" to true) }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/news/tabs") { reply(it, tabs) }
            createContext("/news/list") {
                val query = query(it)
                val category = query["category"].orEmpty()
                reply(it, if (tabs.none { tab -> tab["c"] == category }) null else page(category, query["page"]))
            }
            createContext("/news/single") { reply(it, page("single", "1").take(1)) }
            createContext("/news/hot") { val query = query(it); reply(it, page("hot " + query["key"].orEmpty(), query["page"])) }
            createContext("/search") { exchange ->
                val word = query(exchange)["word"].orEmpty()
                val found = (tabs.map { it["c"].toString() } + "single" + "hot $word").flatMap { page(it, "1") }
                    .filter { word.isNotEmpty() && it["title"].toString().contains(word, ignoreCase = true) }
                val body = found.joinToString("", "<html><body><ul>", "</ul></body></html>") { "<li><a href=\"${it["url"]}\">${it["title"]}</a></li>" }
                    .toByteArray()
                exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        return server!!.address.port
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun page(topic: String, page: String?): List<Map<String, Any>> {
        val number = page?.toIntOrNull() ?: 1
        if (number > PAGES) return emptyList()
        return (1..PAGE_SIZE).map {
            val id = (number - 1) * PAGE_SIZE + it
            mapOf(
                "title" to "$topic news $id", "from" to "$topic source", "timestamp" to (1_700_000_000L + id).toString(),
                "imageUrls" to emptyList<String>(), "url" to "http://127.0.0.1/news/$topic/$id"
            )
        }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun reply(exchange: HttpExchange, data: Any?) {
        val answer = if (data == null || (data as List<*>).isEmpty()) mapOf("code" to 1, "message" to "no data")
        else mapOf("code" to 0, "message" to "ok", "data" to data)
        val body = Gson().toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
