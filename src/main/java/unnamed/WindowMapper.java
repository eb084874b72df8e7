package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * A window's epidemiology records (a series whose values map an IliSignalType to its
 * SignalRecord) merged into one map, type by type, as ObjectsUtil.merge merges two records: the
 * later record of a type wins. An empty window gives an empty map.
 */
final class WindowMapper implements Function {
    static final Function INSTANCE = new WindowMapper();

    private WindowMapper() {
    }

    @Override
    public final Object apply(Object window) {
        Map merged = new LinkedHashMap();
        for (Object record : ((TimeSeries) window).records) {
            for (Object entry : ((Map) ((TimedRecord) record).value).entrySet()) {
                merged.merge(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue(), MergeSignalsFunction.INSTANCE);
            }
        }
        return ImmutableMap.copyOf(merged);
    }
}
