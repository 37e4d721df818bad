// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: its partner name and key, given by the app at init (none here).
package dpsdk.core.internal.base.feature.auth;

public class ApiConstants {
    public static String partner;
    public static String secureKey;
}
