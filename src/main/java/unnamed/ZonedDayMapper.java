/*
 * Turns a WeatherSignalBundle into a TimedRecord that starts at the start of its range's start day
 * in the given zone. Its value holds the bundle's values keyed by SignalKeyGetter. Missing
 * details, range or start fall back to their DEFAULT_INSTANCE.
 */
package unnamed;

import java.time.ZoneId;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Map;

final class ZonedDayMapper implements Function<WeatherSignalBundle, Object> {

    private final ZoneId zone;

    @Override
    public Object apply(WeatherSignalBundle bundle) {
        SignalDetails details = bundle.details;
        DateRange range = (details == null ? SignalDetails.DEFAULT_INSTANCE : details).range;
        CalendarDate start = (range == null ? DateRange.DEFAULT_INSTANCE : range).start;
        // atStartOfDay gives the earliest valid time that day, which is not midnight when a
        // time-zone gap skips it. Collectors.toMap throws IllegalStateException if two values
        // share a key.
        return TimedRecord.of(ProtoUtils.toLocalDate(start == null ? CalendarDate.DEFAULT_INSTANCE : start).atStartOfDay(zone),
                ImmutableMap.copyOf((Map) bundle.values.stream()
                        .collect(Collectors.toMap(SignalKeyGetter.INSTANCE, Function.identity()))));
    }

    public ZonedDayMapper(ZoneId zone) {
        this.zone = zone;
    }
}
