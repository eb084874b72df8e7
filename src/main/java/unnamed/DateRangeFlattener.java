/*
 * Value mapper for IliPrevalenceSignal's toMap step. It takes a map entry whose value is a list of
 * TimedRecords, expands each record through SevenDayExpander, and keeps only the daily records
 * DateRangePredicate accepts for the captured start and end, returning them as a list.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.List;
import java.util.Map;

final class DateRangeFlattener implements Function {
    private final ZonedDateTime start;
    private final ZonedDateTime end;

    DateRangeFlattener(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        this.start = zonedDateTime;
        this.end = zonedDateTime2;
    }

    @Override
    public final Object apply(Object obj) {
        ZonedDateTime zonedDateTime = this.start;
        ZonedDateTime zonedDateTime2 = this.end;
        Map.Entry entry = (Map.Entry) obj;
        int lag = IliPrevalenceSignal.DEFAULT_LAG;
        // The entry key is not used here; the caller pairs this list with the key itself.
        return (List) ((List) entry.getValue()).stream().flatMap(SevenDayExpander.INSTANCE).filter(new DateRangePredicate(zonedDateTime, zonedDateTime2)).collect(Collectors.toList());
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
