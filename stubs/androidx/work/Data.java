package androidx.work;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the work manager's Data: the input values of a work request, by key.
 */
public final class Data {
    /** Data with no values: what a request without input hands its worker. */
    public static final Data EMPTY = new Data(Map.of());

    private final Map<String, Object> values;

    public Data(Map<String, ?> values) {
        this.values = new HashMap<>(values);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public String[] getStringArray(String key) {
        Object value = values.get(key);
        return value instanceof String[] ? ((String[]) value).clone() : null;
    }
}
