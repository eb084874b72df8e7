package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Shared helpers of the app. So far it holds what the start needs: a supplier that computes its
 * value once, and the lenient message format of the checks.
 */
public final class ExposureWindowAggregator {

    private ExposureWindowAggregator() {
    }

    /**
     * Returns a supplier that asks the delegate once, on the first get, and then hands back the
     * same value. Threads that call get together wait for that first call.
     */
    public static Supplier memoize(Supplier delegate) {
        return new Supplier() {
            private volatile boolean computed;
            private Object value;

            @Override
            public Object get() {
                if (!computed) {
                    synchronized (this) {
                        if (!computed) {
                            value = delegate.get();
                            computed = true;
                        }
                    }
                }
                return value;
            }
        };
    }

    /**
     * Puts each argument in place of the next "%s" of the template. Arguments left over are added
     * at the end in square brackets, so no argument is lost from a message.
     */
    public static String format(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[] {"(Object[])null"};
        }
        StringBuilder builder = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder).append(args[i++]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (i < args.length) {
            builder.append(" [").append(args[i++]);
            while (i < args.length) {
                builder.append(", ").append(args[i++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * For each day of a closed date range, the records of the series that start in the window
     * that ends with the day (from its end less the window, to the start of the next day, in the
     * records' zone), as a series of the same granularity, handed to the function; a window
     * without records gets emptyValue. The days are the map's keys, in order.
     */
    public static java.util.Map aggregateOverWindow(TimeSeries series, DateRange range, java.time.Duration window, java.util.function.Function function, Object emptyValue) {
        java.util.Map result = new java.util.LinkedHashMap();
        for (java.time.LocalDate day : SubjectSource.of(range, DateDomain.DAILY)) {
            java.util.List records = new java.util.ArrayList();
            for (Object record : series.records) {
                java.time.ZonedDateTime start = ((TimedRecord) record).startTime;
                java.time.ZonedDateTime end = day.plusDays(1).atStartOfDay(start.getZone());
                if (start.isBefore(end) && !start.isBefore(end.minus(window))) {
                    records.add(record);
                }
            }
            result.put(day, records.isEmpty() ? emptyValue : function.apply(TimeSeries.create(records, series.timeGranularity)));
        }
        return result;
    }

    /**
     * A series whose record values are maps: each record's value (a key such as an activity type)
     * to the series' granularity, the time the record stands for.
     */
    public static TimeSeries toDurationSeries(TimeSeries series) {
        List records = new ArrayList();
        for (Object each : series.records) {
            TimedRecord record = (TimedRecord) each;
            records.add(TimedRecord.create(record.startTime, ImmutableMap.of(record.value, series.timeGranularity)));
        }
        return TimeSeries.create(records, series.timeGranularity);
    }

    /**
     * The records of a series whose values are maps, in the periods of a closed range of dates: for
     * each period, from the range's first day on, its first day to the records' maps whose start
     * falls in it, merged key by key with merge. Every period of the range has an entry, empty when
     * no record falls in it; records outside the range are left out.
     */
    public static ImmutableMap bucketByPeriod(TimeSeries series, DateRange range, Duration period, BiFunction merge) {
        LocalDate first = (LocalDate) range.lowerEndpoint();
        LocalDate last = (LocalDate) range.upperEndpoint();
        long days = Math.max(1, period.toDays());
        Map<LocalDate, Map> buckets = new LinkedHashMap<>();
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(days)) {
            buckets.put(day, new LinkedHashMap());
        }
        for (Object each : series.records) {
            TimedRecord record = (TimedRecord) each;
            LocalDate day = record.startTime.toLocalDate();
            if (day.isBefore(first) || day.isAfter(last)) {
                continue;
            }
            Map bucket = buckets.get(first.plusDays(ChronoUnit.DAYS.between(first, day) / days * days));
            for (Object entry : ((Map) record.value).entrySet()) {
                bucket.merge(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue(), merge);
            }
        }
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (Map.Entry<LocalDate, Map> bucket : buckets.entrySet()) {
            builder.put(bucket.getKey(), ImmutableMap.copyOf(bucket.getValue()));
        }
        return builder.build();
    }

    /** The same as bucketByPeriod, as the weather detail's loader names it. */
    public static ImmutableMap aggregate(TimeSeries series, DateRange range, Duration period, BiFunction merge) {
        return bucketByPeriod(series, range, period, merge);
    }

    /** The same as aggregateOverWindow, as the population chart's loader names it. */
    public static Map aggregateOrDefault(TimeSeries series, DateRange range, Duration window, java.util.function.Function function, Object emptyValue) {
        return aggregateOverWindow(series, range, window, function, emptyValue);
    }

    /**
     * The records of a series in the periods of a closed range of dates, as in bucketByPeriod: for
     * each period, its first day to the mean of the values of the records that start in it, each
     * made a number by values (an Optional value counts only when present), as a Float; a period
     * without any such value gets emptyValue.
     */
    public static ImmutableMap bucketValuesByPeriod(TimeSeries series, DateRange range, Duration period, java.util.function.ToDoubleFunction values, float emptyValue) {
        LocalDate first = (LocalDate) range.lowerEndpoint();
        LocalDate last = (LocalDate) range.upperEndpoint();
        long days = Math.max(1, period.toDays());
        Map<LocalDate, List> buckets = new LinkedHashMap<>();
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(days)) {
            buckets.put(day, new ArrayList());
        }
        for (Object each : series.records) {
            TimedRecord record = (TimedRecord) each;
            LocalDate day = record.startTime.toLocalDate();
            Object value = record.value instanceof java.util.Optional ? ((java.util.Optional) record.value).orElse(null) : record.value;
            if (value != null && !day.isBefore(first) && !day.isAfter(last)) {
                buckets.get(first.plusDays(ChronoUnit.DAYS.between(first, day) / days * days)).add(value);
            }
        }
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (Map.Entry<LocalDate, List> bucket : buckets.entrySet()) {
            builder.put(bucket.getKey(), (float) bucket.getValue().stream().mapToDouble(values).average().orElse(emptyValue));
        }
        return builder.build();
    }

    /** The records of the series that start in the window ending with the day (see aggregateOverWindow). */
    private static List windowRecords(TimeSeries series, LocalDate day, Duration window) {
        List records = new ArrayList();
        for (Object record : series.records) {
            java.time.ZonedDateTime start = ((TimedRecord) record).startTime;
            java.time.ZonedDateTime end = day.plusDays(1).atStartOfDay(start.getZone());
            if (start.isBefore(end) && !start.isBefore(end.minus(window))) {
                records.add(record);
            }
        }
        return records;
    }

    /** The same as toDurationSeries, as the location time feature names it. */
    public static TimeSeries prepare(TimeSeries series) {
        return toDurationSeries(series);
    }

    /**
     * For each day of a closed date range, the maps of the records in the day's window (as in
     * aggregateOverWindow) merged key by key with merge, an empty map for a window without
     * records. The days are the map's keys, in order.
     */
    public static Map reduceOverWindow(TimeSeries series, DateRange range, Duration window, BiFunction merge) {
        Map result = new LinkedHashMap();
        for (LocalDate day : SubjectSource.of(range, DateDomain.DAILY)) {
            Map merged = new LinkedHashMap();
            for (Object record : windowRecords(series, day, window)) {
                for (Object entry : ((Map) ((TimedRecord) record).value).entrySet()) {
                    merged.merge(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue(), merge);
                }
            }
            result.put(day, ImmutableMap.copyOf(merged));
        }
        return result;
    }

    /** The same as reduceOverWindow, as the ILI features name it. */
    public static Map mergeByWindow(TimeSeries series, DateRange range, Duration window, BiFunction merge) {
        return reduceOverWindow(series, range, window, merge);
    }

    /**
     * For each day of a closed date range, the values of the maps of the records in the day's
     * window gathered per key, each key's values handed to the function; an empty map for a window
     * without records.
     */
    public static Map groupOverWindow(TimeSeries series, DateRange range, Duration window, Function function) {
        Map result = new LinkedHashMap();
        for (LocalDate day : SubjectSource.of(range, DateDomain.DAILY)) {
            Map<Object, List> grouped = new LinkedHashMap<>();
            for (Object record : windowRecords(series, day, window)) {
                for (Object entry : ((Map) ((TimedRecord) record).value).entrySet()) {
                    grouped.computeIfAbsent(((Map.Entry) entry).getKey(), key -> new ArrayList()).add(((Map.Entry) entry).getValue());
                }
            }
            ImmutableMap.Builder values = ImmutableMap.builder();
            for (Map.Entry<Object, List> group : grouped.entrySet()) {
                values.put(group.getKey(), function.apply(group.getValue()));
            }
            result.put(day, values.build());
        }
        return result;
    }

    /**
     * For each day of a closed date range, the values of the records in the day's window, in
     * order, handed to the function; a window without records gets emptyValue.
     */
    public static Map windowAggregate(TimeSeries series, DateRange range, Duration window, Function function, Object emptyValue) {
        Map result = new LinkedHashMap();
        for (LocalDate day : SubjectSource.of(range, DateDomain.DAILY)) {
            List values = new ArrayList();
            for (Object record : windowRecords(series, day, window)) {
                values.add(((TimedRecord) record).value);
            }
            result.put(day, values.isEmpty() ? emptyValue : function.apply(values));
        }
        return result;
    }

    /**
     * For each day of a closed date range, the values of all the maps of the records in the day's
     * window, in order, handed to the function (an empty window gives it an empty list).
     */
    public static Map collectByWindow(TimeSeries series, DateRange range, Duration window, Function function) {
        Map result = new LinkedHashMap();
        for (LocalDate day : SubjectSource.of(range, DateDomain.DAILY)) {
            List values = new ArrayList();
            for (Object record : windowRecords(series, day, window)) {
                values.addAll(((Map) ((TimedRecord) record).value).values());
            }
            result.put(day, function.apply(values));
        }
        return result;
    }

    /**
     * For each day of a closed date range, the records in the day's window, as a series of the
     * same granularity, handed to the function (an empty window gives it an empty series).
     */
    public static Map aggregate(TimeSeries series, DateRange range, Duration window, Function function) {
        Map result = new LinkedHashMap();
        for (LocalDate day : SubjectSource.of(range, DateDomain.DAILY)) {
            result.put(day, function.apply(TimeSeries.create(windowRecords(series, day, window), series.timeGranularity)));
        }
        return result;
    }
}
