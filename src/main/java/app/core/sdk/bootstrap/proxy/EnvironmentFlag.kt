package app.core.sdk.bootstrap.proxy

/** True when the device sends its traffic through an HTTP proxy. */
object EnvironmentFlag {
    fun isEnabled() = !System.getProperty("http.proxyHost").isNullOrEmpty()
}
