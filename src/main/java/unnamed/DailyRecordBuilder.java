package unnamed;

import java.time.ZonedDateTime;
import java.util.Map;
import java.util.function.Function;

/**
 * Makes the record of one day of a week that SevenDayExpander spreads: the day's start time with
 * the week's interpolated values.
 */
final class DailyRecordBuilder implements Function {
    private final ImmutableMap values;

    DailyRecordBuilder(Map values) {
        this.values = ImmutableMap.copyOf(values);
    }

    @Override
    public final Object apply(Object day) {
        return TimedRecord.of((ZonedDateTime) day, values);
    }
}
