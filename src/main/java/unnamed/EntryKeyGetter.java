/*
 * Stateless function that returns a map entry's key, shared through INSTANCE because the
 * constructor is private.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

public final class EntryKeyGetter implements Function<Map.Entry, Object> {

    public static final Function<Map.Entry, Object> INSTANCE = new EntryKeyGetter();

    @Override
    public Object apply(Map.Entry entry) {
        return entry.getKey();
    }

    private EntryKeyGetter() { }
}
