/*
 * Package-private function returning a map entry's key; SignalStatsMapper uses it as the key
 * mapper for Collectors.toMap.
 */
package unnamed;

import java.util.function.Function;

import java.util.Map;

final class EntryKeyMapper implements Function<Map.Entry, Object> {

    static final Function<Map.Entry, Object> INSTANCE = new EntryKeyMapper();

    @Override
    public Object apply(Map.Entry entry) {
        return entry.getKey();
    }

    private EntryKeyMapper() { }
}
