// Stand-in: the remote config server, which can't be had here. It answers the app's config (GET /appCfg/v32), its
// activity switch (GET /atActive/V1) and its version list (GET /getAppVersions/V1). Each request's Base64URL `value`
// is split into key=value pairs by the client's joiner; a pair whose value is the MD5 of the pairs before it joined
// plus one of the server's secrets (the client's salt and app key) is the signature. An unsigned request gets 403;
// a signed config request gets the asked pairs back as the config's params, with the server's own params.
// Start it on the port of the `app.config.url` setting (0 for any free port).
package server

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import okio.ByteString.Companion.encodeUtf8

object ConfigServer {
    private var server: HttpServer? = null

    /** Starts it (again) and answers its port. */
    @JvmStatic
    @JvmOverloads
    fun start(port: Int, joiner: String, secrets: List<String>, params: Map<String, String> = emptyMap()): Int {
        stop()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/appCfg/v32") { answer(it, joiner, secrets) { asked -> mapOf("params" to asked + params) } }
        http.createContext("/atActive/V1") { answer(it, joiner, secrets) { mapOf("atTime" to System.currentTimeMillis()) } }
        http.createContext("/getAppVersions/V1") { answer(it, joiner, secrets) { emptyList<Any>() } }
        http.start()
        server = http
        return http.address.port
    }

    private fun answer(exchange: HttpExchange, joiner: String, secrets: List<String>, data: (Map<String, String>) -> Any) {
        val value = exchange.requestURI.rawQuery.orEmpty().substringAfter("value=").substringBefore('&')
        val query = String(Base64.getUrlDecoder().decode(URLDecoder.decode(value, "UTF-8")))
        val pairs = query.split(joiner).map { it.substringBefore('=') to it.substringAfter('=') }
        fun joined(count: Int) = pairs.take(count).joinToString(joiner) { (k, v) -> "$k=$v" }
        val signed = pairs.indices.firstOrNull { i -> secrets.any { (joined(i) + it).encodeUtf8().md5().hex() == pairs[i].second } }
        val body = if (signed == null) "{}" else Gson().toJson(mapOf("code" to 200, "data" to data(pairs.take(signed).toMap())))
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (signed == null) 403 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }
}
