/*
 * Flat-map step for DateRangeFlattener. It turns one TimedRecord whose value is an ImmutableMap
 * into a stream of seven records built by DailyRecordBuilder.
 */
package unnamed;

import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.Map;

final class SevenDayExpander implements Function {
    static final Function INSTANCE = new SevenDayExpander();

    private SevenDayExpander() {
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    // Spreads one record's values over the seven consecutive days starting at its time.
    @Override
    public final Object apply(Object obj) {
        TimedRecord timedRecord = (TimedRecord) obj;
        // The transformed map is built once per record and shared by all seven builder calls. Its
        // keys are already distinct because they come from an entry set.
        Map map = (Map) (((ImmutableMap) timedRecord.value).entrySet()).stream().collect(Collectors.toMap(SeriesEntryKeyFunction.INSTANCE, WeeklyInterpolator.INSTANCE));
        // Stream.iterate is unbounded, so limit(7) is what stops it.
        return Stream.iterate(timedRecord.startTime, NextDayOperator.INSTANCE).limit(7).map(new DailyRecordBuilder(map));
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
