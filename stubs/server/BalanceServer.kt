// Stand-in: the red-packet balance server, which can't be had here. It keeps the balance values that ChanceGame
// posts (JSON: lowerBound, upperBound, value, unit) per path and answers each post with code 200 and the values kept.
// Start it on this machine and point the `balance.api.url` setting at it.
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

object BalanceServer {
    private var server: HttpServer? = null
    private val gson = Gson()

    /** The values kept, by path. */
    val balances = java.util.concurrent.ConcurrentHashMap<String, Map<*, *>>()

    /** Starts on [port] (0: any free one) and answers the port it listens on. */
    @JvmStatic
    fun start(port: Int): Int {
        stop()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val code = if (exchange.requestMethod == "POST") {
                balances[path] = gson.fromJson(exchange.requestBody.reader().readText(), Map::class.java)
                200
            } else 405
            val body = gson.toJson(mapOf("code" to code, "data" to balances[path])).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        http.start()
        server = http
        return http.address.port
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }
}
