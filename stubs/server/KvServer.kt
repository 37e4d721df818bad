// Stand-in: the remote key-value API, which can't be had here. Keeps values in memory: GET /kv/<key> answers the value
// (404 when none), PUT /kv/<key> keeps the body. Start it on the port of the `kv.api.url` setting (0: any free port).
package server

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

object KvServer {
    private var server: HttpServer? = null
    val values = ConcurrentHashMap<String, String>()

    /** Starts the server and gives its port. */
    @JvmStatic
    fun start(port: Int): Int {
        stop()
        val started = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/kv/") { exchange ->
                val key = URLDecoder.decode(exchange.requestURI.rawPath.removePrefix("/kv/"), "UTF-8")
                val body = if (exchange.requestMethod == "PUT") {
                    values[key] = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                    ByteArray(0)
                } else {
                    values[key]?.toByteArray()
                }
                val length = body?.size ?: 0
                exchange.sendResponseHeaders(if (body == null) 404 else 200, if (length == 0) -1 else length.toLong())
                if (length > 0) exchange.responseBody.use { it.write(body) }
                exchange.close()
            }
            start()
        }
        server = started
        return started.address.port
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
        values.clear()
    }
}
