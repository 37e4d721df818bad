// Part of the ByteDance DP content SDK stand-in (renamed internals), which can't be had: one analytics event with its params; send logs it (no analytics server here).
package dpsdk.core.internal.module.widget.log;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReportEvent {
    public final String name;
    public final Map<String, Object> params = new LinkedHashMap<>();

    public ReportEvent(String tag, String name, String source, Map<String, Object> extras) {
        this.name = name;
        params.put("tag", tag);
        params.put("source", source);
        if (extras != null) params.putAll(extras);
    }

    public ReportEvent putString(String key, String value) {
        params.put(key, value);
        return this;
    }

    public ReportEvent putLong(String key, long value) {
        params.put(key, value);
        return this;
    }

    public ReportEvent putInt(String key, int value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        Log.d("ReportEvent", name + " " + params);
    }
}
