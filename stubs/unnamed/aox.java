package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the work manager's input data (scrambled name aox): the fixed key-value pairs a work
 * request hands its worker.
 */
public final class aox {
    /** Data with no values: what a request without input hands its worker. */
    public static final aox EMPTY = new aox(new HashMap());

    private final Map values;

    aox(Map values) {
        this.values = Collections.unmodifiableMap(new HashMap(values));
    }

    /** The string stored under key, or null if there is none. */
    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }
}
