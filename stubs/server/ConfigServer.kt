// Stand-in: the remote config server, which can't be had here. It answers the app's config (GET /appCfg/v32), its
// activity switch (GET /atActive/V1) and its version list (GET /getAppVersions/V1). Each request's Base64URL `value`
// is split into key=value pairs by the client's joiner; a pair whose value is the MD5 of the pairs before it joined
// plus one of the server's secrets (the client's salt and app key) is the signature. An unsigned request gets 403;
// a signed config request gets the asked pairs back as the config's params, with the server's own params. It also
// serves the net layer's domain config (GET /get_domains/v4/): the host_replace_map it is given.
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
    fun start(
        port: Int, joiner: String, secrets: List<String>,
        params: Map<String, String> = emptyMap(), domains: Map<String, String> = emptyMap(),
    ): Int {
        stop()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/appCfg/v32") { answer(it, joiner, secrets) { asked -> mapOf("params" to asked + params) } }
        http.createContext("/atActive/V1") { answer(it, joiner, secrets) { mapOf("atTime" to System.currentTimeMillis()) } }
        http.createContext("/getAppVersions/V1") { answer(it, joiner, secrets) { emptyList<Any>() } }
        http.createContext("/get_domains/v4/") {
            val config = mapOf("tnc_config" to mapOf("host_replace_map" to domains))
            send(it, 200, Gson().toJson(mapOf("message" to "success", "data" to config)))
        }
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
        if (signed == null) send(exchange, 403, "{}")
        else send(exchange, 200, Gson().toJson(mapOf("code" to 200, "data" to data(pairs.take(signed).toMap()))))
    }

    private fun send(exchange: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    @JvmStatic
    fun stop() {
        server?.stop(0)
        server = null
    }
}
