package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Small helpers on objects and collections.
 */
public final class ObjectsUtil {

    ObjectsUtil() {
    }

    /** True when both are null or a.equals(b). */
    /** A new, empty, modifiable list (Guava's Lists.newArrayList). */
    public static ArrayList newArrayList() {
        return new ArrayList();
    }

    /**
     * Two records merged as messages merge: what the second sets replaces the first's, so the
     * later of two records of a type wins; two counts (WeeklySeries) merge field by field, a zero
     * field of the second keeping the first's.
     */
    public static SignalRecord merge(SignalRecord first, SignalRecord second) {
        if (second.signalCase == 0) {
            return first;
        }
        SignalValueBuilder builder = SignalRecord.DEFAULT_INSTANCE.newBuilder();
        SignalRecord merged = (SignalRecord) builder.message;
        merged.signalCase = second.signalCase;
        merged.signal = second.signal;
        if (first.signalCase == second.signalCase && first.signal instanceof WeeklySeries && second.signal instanceof WeeklySeries) {
            WeeklySeries earlier = (WeeklySeries) first.signal;
            WeeklySeries later = (WeeklySeries) second.signal;
            SignalValueBuilder series = WeeklySeries.DEFAULT_INSTANCE.newBuilder();
            ((WeeklySeries) series.message).count = later.count != 0 ? later.count : earlier.count;
            ((WeeklySeries) series.message).total = later.total != 0 ? later.total : earlier.total;
            merged.signal = series.build();
        }
        return (SignalRecord) builder.build();
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** The state of each county record, as a location of the epidemiology service. */
    public static TimeSeries toAdmin1Series(TimeSeries counties) {
        return TimeSeries.create((List) counties.records.stream()
                .filter(record -> ((County) ((TimedRecord) record).value).state != UsState.UNKNOWN_STATE)
                .map(SourceNameMapper.INSTANCE).collect(Collectors.toList()), counties.timeGranularity);
    }

    /** The county of each county record that has a geoid, as a location of the service. */
    public static TimeSeries toAdmin2Series(TimeSeries counties) {
        return TimeSeries.create((List) counties.records.stream()
                .filter(record -> ((County) ((TimedRecord) record).value).geoid.isPresent())
                .map(GeoidMapper.INSTANCE).collect(Collectors.toList()), counties.timeGranularity);
    }

    /**
     * Turns the dated values (DatedSignals) of each location into records that start at their
     * dates in the zone, each holding its values by IliSignalType.
     */
    public static ImmutableMap toZonedRecords(ImmutableMap fetched, ZoneId zone) {
        ImmutableMap.Builder result = ImmutableMap.builder();
        for (Object entry : fetched.entrySet()) {
            List records = new ArrayList();
            for (Object dated : (List) ((Map.Entry) entry).getValue()) {
                DatedSignals signals = (DatedSignals) dated;
                ImmutableMap.Builder values = ImmutableMap.builder();
                for (Object signal : signals.signals_) {
                    values.put(IliSignalType.fromCaseNumber(((SignalRecord) signal).signalCase), signal);
                }
                records.add(TimedRecord.of(ProtoUtils.toLocalDate(signals.date_).atStartOfDay(zone), values.build()));
            }
            result.put(((Map.Entry) entry).getKey(), ImmutableList.copyOf(records));
        }
        return result.build();
    }

    /**
     * For each record of the location series, the fetched records of its location on its day,
     * each at the location record's start time.
     */
    public static List joinWithSeries(Map fetched, TimeSeries locations) {
        List joined = new ArrayList();
        for (Object item : locations.records) {
            TimedRecord location = (TimedRecord) item;
            LocalDate day = location.startTime.toLocalDate();
            List records = (List) fetched.get(location.value);
            if (records == null) {
                continue;
            }
            for (Object value : records) {
                TimedRecord record = (TimedRecord) value;
                if (record.startTime.withZoneSameInstant(location.startTime.getZone()).toLocalDate().equals(day)) {
                    joined.add(TimedRecord.of(location.startTime, record.value));
                }
            }
        }
        return joined;
    }

    /** Whether two lists hold equal elements in the same order. */
    public static boolean listsEqual(List a, Object b) {
        return hpo.d(a, b);
    }
}
