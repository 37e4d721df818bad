// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.net.tnc.core.support;

/** The custom info the app may add to the domain config request: none is set, so the parameter is left out. */
public class CustomInfoProvider {
    public static String getCustomInfo() {
        return null;
    }
}
