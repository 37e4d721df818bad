// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: the server time, in milliseconds (the machine's, no server here).
package dpsdk.core.internal.base.feature.auth;

public class TimeSync {
    public static long serverTime = System.currentTimeMillis();
}
