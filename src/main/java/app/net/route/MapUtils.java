package app.net.route;

import app.sdk.lib.core.net.http.Route2;
import java.util.LinkedHashSet;
import java.util.Set;

/** The routes that failed lately, which route selection tries last. */
public class MapUtils {
    public final Set<Route2> failedRoutes = new LinkedHashSet<>();
}
