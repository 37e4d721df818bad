// Stand-in for Mars xlog's Log (native, can't run on this JVM): writes each line to the open appender file
// (<dir>/<prefix>_<yyyyMMdd>.xlog, plain text) and, while the console is open, to android.util.Log too.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Log {
    private static Writer writer;
    private static boolean consoleOpen = true;

    public static synchronized void appenderOpen(String logDir, String namePrefix) {
        appenderClose();
        File dir = new File(logDir);
        dir.mkdirs();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        try {
            writer = new FileWriter(new File(dir, namePrefix + "_" + day + ".xlog"), true);
        } catch (IOException e) {
            android.util.Log.w("xlog", "can't open the log file in " + logDir, e);
        }
    }

    public static synchronized void appenderClose() {
        if (writer == null) return;
        try {
            writer.close();
        } catch (IOException ignored) {
            // already closed
        }
        writer = null;
    }

    public static synchronized void appenderFlushSync(boolean isSync) {
        if (writer == null) return;
        try {
            writer.flush();
        } catch (IOException ignored) {
            // the next write reports it
        }
    }

    public static void setConsoleLogOpen(boolean isOpen) {
        consoleOpen = isOpen;
    }

    public static void v(String tag, String msg) {
        write(android.util.Log.VERBOSE, "V", tag, msg);
    }

    public static void d(String tag, String msg) {
        write(android.util.Log.DEBUG, "D", tag, msg);
    }

    public static void i(String tag, String msg) {
        write(android.util.Log.INFO, "I", tag, msg);
    }

    public static void w(String tag, String msg) {
        write(android.util.Log.WARN, "W", tag, msg);
    }

    public static void e(String tag, String msg) {
        write(android.util.Log.ERROR, "E", tag, msg);
    }

    private static synchronized void write(int priority, String level, String tag, String msg) {
        if (consoleOpen) android.util.Log.println(priority, tag, msg);
        if (writer == null) return;
        try {
            writer.write(level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
            // a full disk loses the line, as xlog does
        }
    }
}
