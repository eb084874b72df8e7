/*
 * Predicate on a TimedRecord that builds a DateRange from the captured start and end with
 * DateRange.d and passes the record's startTime to its p method. DateRangeFlattener uses it to
 * trim seven-day expansions.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.function.Predicate;

final class DateRangePredicate implements Predicate {
    private final ZonedDateTime start;
    private final ZonedDateTime end;

    DateRangePredicate(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        this.start = zonedDateTime;
        this.end = zonedDateTime2;
    }

    @Override
    public final boolean test(Object obj) {
        ZonedDateTime zonedDateTime = this.start;
        ZonedDateTime zonedDateTime2 = this.end;
        TimedRecord timedRecord = (TimedRecord) obj;
        int lag = IliPrevalenceSignal.DEFAULT_LAG;
        // A new DateRange is built on every test call rather than once per predicate.
        return DateRange.d(zonedDateTime, zonedDateTime2).p(timedRecord.startTime);
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
