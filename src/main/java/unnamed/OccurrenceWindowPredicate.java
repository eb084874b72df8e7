/*
 * Keeps the SENT events that fall inside an OccurrenceRequirement's day window, reading its clock
 * and windowDays afresh on every test.
 */
package unnamed;

import java.time.Duration;
import java.util.function.Predicate;

final class OccurrenceWindowPredicate implements Predicate {
    private final OccurrenceRequirement requirement;

    public OccurrenceWindowPredicate(OccurrenceRequirement requirement) {
        this.requirement = requirement;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        OccurrenceRequirement requirement = this.requirement;
        NotificationEvent entity = (NotificationEvent) obj;
        // toDays truncates, so with windowDays 7 an event 6 days 23 hours old is kept and one
        // exactly 7 days old is dropped.
        long days = Duration.between(entity.timestamp, requirement.clock.now()).toDays();
        return days < requirement.occurrenceProto.windowDays;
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
