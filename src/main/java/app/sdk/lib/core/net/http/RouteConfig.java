package app.sdk.lib.core.net.http;

/** The client settings a route selector is made with. */
public class RouteConfig {
}
