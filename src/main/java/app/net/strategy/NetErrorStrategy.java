/*
 * Holds network-error counters and asks for a refresh through notifyFocus. triggerTNC notifies,
 * clears the first group of counters through resetControlState, and then turns focusTriggered off.
 * reset clears the second group of counters separately. onThresholdReached only delegates to
 * triggerTNC.
 */
package app.net.strategy;

import java.util.HashMap;

import app.sdk.lib.core.net.common.AdInfoHelper;
import app.net.host.BaseAdProvider;

public class NetErrorStrategy extends Strategy {

    /**
     * Starts true, so the first triggerTNC call notifies with focus true and every later call
     * notifies with false.
     */
    public boolean focusTriggered = true;
    public int errorCount = 0;
    public HashMap<String, Integer> hostErrors = new HashMap<>();
    public HashMap<String, Integer> portErrors = new HashMap<String, Integer>();
    public int timeoutCount = 0;
    public HashMap<String, Integer> ipErrors = new HashMap<String, Integer>();
    public HashMap<String, Integer> urlErrors = new HashMap<>();

    public NetErrorStrategy(BaseAdProvider host) {
        super(host);
    }

    public final void triggerTNC() {
        AdInfoHelper.log("NetErrorStrategy", "triggerTNC", "strategy trigger focus: ", focusTriggered, "");
        notifyFocus(focusTriggered);
        resetControlState();
        focusTriggered = false;
    }

    public final void resetControlState() {
        String args= "reset data";
        AdInfoHelper.log("NetErrorStrategy", "resetTNCControlState", args, "", "");
        // The maps are cleared only when errorCount or timeoutCount is positive. If both counts
        // are zero, any entries left in hostErrors or the other maps are kept.
        if (errorCount > 0 || timeoutCount > 0) {
            errorCount = 0;
            hostErrors.clear();
            portErrors.clear();
            timeoutCount = 0;
            ipErrors.clear();
            urlErrors.clear();
        }
    }

    /** What the domain config manager counts: answers with an error code and failed requests, by path and IP. */
    public boolean succeeded;
    public int codeErrorCount, reqErrorCount;
    public HashMap<String, Integer> codeErrorPaths = new HashMap<>(), codeErrorIps = new HashMap<>();
    public HashMap<String, Integer> reqErrorPaths = new HashMap<>(), reqErrorIps = new HashMap<>();

    /**
     * Clears only the codeError and reqError counters and maps, and leaves succeeded unchanged.
     */
    public void reset() {
        codeErrorCount = 0;
        reqErrorCount = 0;
        codeErrorPaths.clear();
        codeErrorIps.clear();
        reqErrorPaths.clear();
        reqErrorIps.clear();
    }

    /** Past all three limits: a refresh is asked for. */
    public void onThresholdReached() {
        triggerTNC();
    }
}
