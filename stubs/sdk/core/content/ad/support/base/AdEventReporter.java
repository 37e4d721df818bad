// Part of the ByteDance DP content SDK stand-in (its ad internals, renamed), which can't be had: reports ad request events (to the log here).
package sdk.core.content.ad.support.base;

import sdk.core.content.ad.support.util.AdLogger;

public class AdEventReporter {
    private static final AdEventReporter instance = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return instance;
    }

    /** An ad event of a slot (to the log here). */
    public void report(String event, Object slot) {
        AdLogger.error("AdEventReporter", event + " " + slot, null);
    }

    public void reportShow(Object slot) {
        report("show", slot);
    }

    public void reportClick(Object slot) {
        report("click", slot);
    }

    public void reportPlayStart(Object slot) {
        report("play start", slot);
    }

    public void reportPlayPause(Object slot) {
        report("play pause", slot);
    }

    public void reportPlayContinue(Object slot) {
        report("play continue", slot);
    }

    public void reportPlayComplete(Object slot) {
        report("play complete", slot);
    }

    public void onRequestFail(AdRequestParams params, int code, String msg) {
        AdLogger.error("AdEventReporter", "request fail " + params.codeId + ": " + code + " " + msg, null);
    }
}
