// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.lib.core.net.http;

/** The proxy helpers a route selector is made with. */
public class ProxyUtil {
}
