/*
 * Declares two hooks: one receives crash details with a report file, and the other returns a
 * boolean per throwable.
 */
package app.crash.handler;

import java.io.File;

public interface CrashCallback {
    void saveReport(long timestamp, Thread thread, Throwable throwable, String title,
                    File reportFile, String versionCode,boolean isRoot);

    boolean shouldIgnore(Throwable throwable);
}
