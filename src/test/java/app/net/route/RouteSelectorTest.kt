/*
 * Checks that RouteSelector takes its proxy list from the ProxySelector given to RouteHost. It
 * also checks that a failed connection through a proxy does two things: it tells the selector
 * through connectFailed, passing the proxy's address, and it adds the route to the failed-route
 * set held by MapUtils.
 */
package app.net.route

import app.sdk.lib.core.net.http.ProxyUtil
import app.sdk.lib.core.net.http.Request2
import app.sdk.lib.core.net.http.Route2
import app.sdk.lib.core.net.http.RouteConfig
import app.sdk.lib.core.net.http.RouteHost
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RouteSelectorTest {
    @Test
    fun proxiesComeFromTheSelectorAndAFailedProxyRouteIsRecorded() {
        // createUnresolved makes no DNS lookup, so the test needs no network.
        val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy.example", 8080))
        val told = mutableListOf<SocketAddress>()
        val selector = object : ProxySelector() {
            // The selector answers every URI with the same single HTTP proxy, which is why proxies
            // must equal a one-item list.
            override fun select(uri: URI) = listOf(proxy)
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) { told += sa }
        }
        val failed = MapUtils()
        val routes = RouteSelector(RouteHost(Request2(URI("http://api.example.com/")), null, selector), failed, RouteConfig(), ProxyUtil())
        assertEquals(listOf(proxy), routes.proxies)
        assertTrue(routes.hasMoreRoutes())
        val route = Route2(proxy)
        routes.connectFailed(route, IOException("refused"))
        assertEquals(listOf(proxy.address()), told)
        // The same Route2 instance is looked up, so membership holds whether the set compares by
        // equality or by identity.
        assertTrue(route in failed.failedRoutes)
    }
}
