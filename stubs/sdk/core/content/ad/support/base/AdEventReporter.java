// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: reports ad request events (to the log here).
package sdk.core.content.ad.support.base;

import sdk.core.content.ad.support.util.AdLogger;

public class AdEventReporter {
    private static final AdEventReporter instance = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return instance;
    }

    public void onRequestFail(AdRequestParams params, int code, String msg) {
        AdLogger.error("AdEventReporter", "request fail " + params.codeId + ": " + code + " " + msg, null);
    }
}
