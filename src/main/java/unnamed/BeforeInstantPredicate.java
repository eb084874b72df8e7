package unnamed;

import j$.time.ZonedDateTime;
import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

/**
 * Keeps check-in events strictly earlier than the cutoff. An event at exactly the cutoff instant
 * is excluded.
 */
final class BeforeInstantPredicate implements Predicate {
    private final ZonedDateTime cutoff;

    @Override
    public final boolean test(Object obj) {
        ZonedDateTime zonedDateTime = this.cutoff;
        CheckInSurveyResponseEvent checkInSurveyResponseEvent = (CheckInSurveyResponseEvent) obj;
        int i = SurveyResultsSignal.DEFAULT_VERSION;
        // Comparison is on instants, so the cutoff's zone does not change the result.
        return checkInSurveyResponseEvent.timestamp.isBefore(zonedDateTime.toInstant());
    }

    public BeforeInstantPredicate(ZonedDateTime zonedDateTime) {
        this.cutoff = zonedDateTime;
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
