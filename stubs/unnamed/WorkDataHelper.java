package unnamed;

import androidx.work.Data;

import java.util.Map;

/**
 * Stand-in for the work manager's builder of input data (Data): values are gathered in a map, then
 * fixed as the data of a request.
 */
public final class WorkDataHelper {
    private WorkDataHelper() {
    }

    /** Puts value under key; a value of a type work data can't hold is refused. */
    public static void put(String key, Object value, Map map) {
        if (value != null && !(value instanceof String || value instanceof Boolean
                || value instanceof Integer || value instanceof Long || value instanceof Float
                || value instanceof Double || value instanceof String[])) {
            throw new IllegalArgumentException("Key " + key + " has invalid type " + value.getClass());
        }
        map.put(key, value);
    }

    public static Data toData(Map map) {
        return new Data(map);
    }
}
