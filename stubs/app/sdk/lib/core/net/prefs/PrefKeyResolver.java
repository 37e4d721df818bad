// Stand-in: the ad SDK's net layer internals (not served), as the domain config manager and the proxy routes call them.
package app.sdk.lib.core.net.prefs;

/** The name of the preferences file that the net layer keeps for an SDK app id. */
public class PrefKeyResolver {
    public static String resolve(String appId) {
        return "tnc_config_" + appId;
    }

    public static String getPrefsName(String appId) {
        return resolve(appId);
    }
}
