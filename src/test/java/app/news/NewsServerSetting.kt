package app.news

import java.net.URI
import server.NewsServer

/** Starts the news server on the port the setting already names (the news client reads it once a run), else a free one. */
fun startServer(channels: Int) {
    val port = System.getProperty("news.api.url")?.let { URI(it).port } ?: 0
    System.setProperty("news.api.url", "http://127.0.0.1:${NewsServer.start(port, channels)}/")
}
