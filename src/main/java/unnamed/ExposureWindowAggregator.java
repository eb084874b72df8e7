package unnamed;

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
}
