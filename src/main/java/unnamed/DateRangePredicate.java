package unnamed;

import j$.time.ZonedDateTime;
import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

/**
 * Keeps records whose startTime lies in the range hqm.d builds from start and end. That call
 * decides whether the bounds are inclusive.
 */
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
        // A new range is built for each record tested.
        return hqm.d(zonedDateTime, zonedDateTime2).p(timedRecord.startTime);
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$$CC.and$$dflt$$(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$$CC.negate$$dflt$$(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$$CC.or$$dflt$$(this, predicate);
    }
}
