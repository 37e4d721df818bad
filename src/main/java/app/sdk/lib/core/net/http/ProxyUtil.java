package app.sdk.lib.core.net.http;

/** The proxy helpers a route selector is made with. */
public class ProxyUtil {
}
