package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Guava's ArrayListMultimap: a {@link hpj} that keeps each key's values in an
 * ArrayList.
 */
public final class hnb implements hpj {
    private final Map<Object, List<Object>> values = new HashMap<>();

    private hnb() {
    }

    /** A new, empty multimap. */
    public static hnb n() {
        return new hnb();
    }

    @Override
    public boolean d(Object key, Object value) {
        return values.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    @Override
    public List b(Object key) {
        List<Object> list = values.get(key);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }
}
