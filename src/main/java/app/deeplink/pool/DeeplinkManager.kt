package app.deeplink.pool

/** Lock the flow factories take while they read the link pool. */
object DeeplinkManager {
    val lock = Any()
}
