package app.crash.handler;

import app.crash.trace.StackTraceFilter;

public class LooperLoopFilter extends StackTraceFilter {
    public boolean loopFound = false;

    public LooperLoopFilter(CrashContext cc) {
        super();
    }

    // Accepts frames only until the first android.os.Looper.loop frame is seen.
    @Override
    public boolean accept(String frame) {
        if (!loopFound && frame.contains("android.os.Looper.loop")) {
            loopFound = true;
        }
        // Also rejects the Looper.loop frame itself; loopFound never resets, so a reused instance
        // rejects everything.
        return !loopFound;
    }
}
