/*
 * Tests whether a check-in survey response event's timestamp falls inside a fixed DateRange.
 * Whether bounds count is decided entirely by DateRange.contains. The combinator overrides only
 * delegate to the Predicate defaults.
 */
package unnamed;

import java.util.function.Predicate;

final class DateWithinRangePredicate implements Predicate {
    private final DateRange range;

    @Override
    public final boolean test(Object obj) {
        DateRange dateRange = this.range;
        // Any argument that is not a CheckInSurveyResponseEvent throws ClassCastException here.
        CheckInSurveyResponseEvent checkInSurveyResponseEvent = (CheckInSurveyResponseEvent) obj;
        int i = SurveyResultsSignal.DEFAULT_VERSION;
        return dateRange.contains(checkInSurveyResponseEvent.timestamp);
    }

    public DateWithinRangePredicate(DateRange dateRange) {
        this.range = dateRange;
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
