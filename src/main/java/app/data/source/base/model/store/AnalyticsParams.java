package app.data.source.base.model.store;

import java.util.HashMap;
import java.util.Map;

/** The process-wide holder of values that one page leaves for the next (by key). */
public class AnalyticsParams {
    public static AnalyticsParams instance;

    private final Map<String, Object> values = new HashMap<>();

    public static AnalyticsParams getInstance() {
        return instance;
    }

    public static void setInstance(AnalyticsParams params) {
        instance = params;
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object find(String key) {
        return values.get(key);
    }
}
