package app.sdk.net.tnc.core.support;

/** The custom info the app may add to the domain config request: none is set, so the parameter is left out. */
public class CustomInfoProvider {
    public static String getCustomInfo() {
        return null;
    }
}
