/*
 * Converts a TimedRecord whose value maps keys to SignalRecords into one with the same start time.
 * In the new value, each key maps to the WeatherStats chosen by WeatherSignalExtractor.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Map;

final class SignalStatsMapper implements Function<TimedRecord, Object> {

    static final Function<TimedRecord, Object> INSTANCE
        = new SignalStatsMapper();

    @Override
    public Object apply(TimedRecord rec) {
        // Makes sure WeatherSignal is initialized.
        int initToken = WeatherSignal.INIT_TOKEN;
        // The keys come from an existing map, so toMap never sees duplicates. An unsupported
        // signal makes the extractor throw, which aborts the whole record.
        return TimedRecord.of(rec.startTime,
                ImmutableMap.copyOf((Map) (((ImmutableMap) rec.value).entrySet()).stream()
                                                      .collect(Collectors.toMap(EntryKeyMapper.INSTANCE,
                                                                                WeatherSignalExtractor.INSTANCE))));
    }

    private SignalStatsMapper() { }
}
