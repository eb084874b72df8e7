package unnamed;

import j$.time.ZoneId;
import j$.util.Collection$$Dispatch;
import j$.util.function.Function;
import j$.util.function.Function$$CC;
import j$.util.stream.Collectors;

import java.util.Map;

/**
 * Turns a bundle into a record that starts at midnight, in the given zone, of its range's start
 * day. The values are keyed by signal key.
 */
final class ZonedDayMapper implements Function<WeatherSignalBundle, Object> {

    private final ZoneId zone;

    @Override
    public Object apply(WeatherSignalBundle bundle) {
        SignalDetails details = bundle.details;
        // A missing details, range or start falls back to its default instance, so an undated
        // bundle maps to the default date.
        DateRange range = (details == null ? SignalDetails.DEFAULT_INSTANCE : details).range;
        CalendarDate start = (range == null ? DateRange.DEFAULT_INSTANCE : range).start;
        // Two values with the same signal key make toMap throw IllegalStateException.
        return TimedRecord.of(ProtoUtils.toLocalDate(start == null ? CalendarDate.DEFAULT_INSTANCE : start).atStartOfDay(zone),
                FixedMap.copyOf((Map) Collection$$Dispatch.stream(bundle.values)
                        .collect(Collectors.toMap(SignalKeyGetter.INSTANCE, Function$$CC.identity$$STATIC$$()))));
    }

    public ZonedDayMapper(ZoneId zone) {
        this.zone = zone;
    }
}
