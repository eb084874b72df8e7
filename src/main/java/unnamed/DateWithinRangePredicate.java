package unnamed;

import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

/**
 * Keeps check-in events whose timestamp the given DateRange contains. Boundary handling follows
 * DateRange.contains.
 */
final class DateWithinRangePredicate implements Predicate {
    private final DateRange range;

    @Override
    public final boolean test(Object obj) {
        DateRange dateRange = this.range;
        CheckInSurveyResponseEvent checkInSurveyResponseEvent = (CheckInSurveyResponseEvent) obj;
        int i = SurveyResultsSignal.DEFAULT_VERSION;
        return dateRange.contains(checkInSurveyResponseEvent.timestamp);
    }

    public DateWithinRangePredicate(DateRange dateRange) {
        this.range = dateRange;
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
