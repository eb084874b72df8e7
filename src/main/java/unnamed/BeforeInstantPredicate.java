/*
 * Tests whether a check-in survey response event's timestamp lies strictly before a fixed cutoff.
 * The cutoff is converted to an Instant on every test. The and, negate and or overrides only
 * delegate to the Predicate defaults.
 */
package unnamed;

import java.time.ZonedDateTime;
import java.util.function.Predicate;

final class BeforeInstantPredicate implements Predicate {
    private final ZonedDateTime cutoff;

    @Override
    public final boolean test(Object obj) {
        ZonedDateTime zonedDateTime = this.cutoff;
        // Any argument that is not a CheckInSurveyResponseEvent throws ClassCastException at this
        // cast.
        CheckInSurveyResponseEvent checkInSurveyResponseEvent = (CheckInSurveyResponseEvent) obj;
        int i = SurveyResultsSignal.DEFAULT_VERSION;
        // isBefore is strict, so an event stamped exactly at the cutoff instant fails the test.
        return checkInSurveyResponseEvent.timestamp.isBefore(zonedDateTime.toInstant());
    }

    public BeforeInstantPredicate(ZonedDateTime zonedDateTime) {
        this.cutoff = zonedDateTime;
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
