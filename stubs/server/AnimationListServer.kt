// Stand-in: the animation list server, which can't be had here. It holds a list of charging animations (thumbnail
// and video under its own address) and answers GET /animations a page at a time, reading page and pageSize from the
// Base64URL-encoded signed query that AnimationViewModel sends. Start it on the port of the `app.api.url` setting.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64

object AnimationListServer {
    private var server: HttpServer? = null

    @JvmStatic
    fun start(port: Int, count: Int) {
        stop()
        val base = "http://127.0.0.1:$port"
        val items = (1..count).map { mapOf("imageUrl" to "$base/anim/$it.png", "animUrl" to "$base/anim/$it.mp4") }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/animations") { exchange ->
                val value = exchange.requestURI.rawQuery.orEmpty().substringAfter("value=").substringBefore('&')
                val query = String(Base64.getUrlDecoder().decode(URLDecoder.decode(value, "UTF-8")))
                val page = Regex("page=(\\d+)").find(query)?.groupValues?.get(1)?.toInt() ?: 1
                val size = Regex("pageSize=(\\d+)").find(query)?.groupValues?.get(1)?.toInt() ?: count
                val list = items.drop((page - 1) * size).take(size)
                val body = Gson().toJson(mapOf("code" to 200, "data" to mapOf("total" to count, "list" to list)))
                    .toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }
}
