package unnamed;

import j$.time.Duration;
import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

/**
 * Keeps events sent fewer than windowDays whole days before now.
 */
final class OccurrenceWindowPredicate implements Predicate {
    private final OccurrenceRequirement requirement;

    public OccurrenceWindowPredicate(OccurrenceRequirement requirement) {
        this.requirement = requirement;
    }

    @Override // j$.util.function.Predicate
    public final boolean test(Object obj) {
        OccurrenceRequirement requirement = this.requirement;
        NotificationEvent entity = (NotificationEvent) obj;
        // toDays truncates, so 47 hours counts as 1 day and is kept when windowDays is 2. Future
        // timestamps give negative days and are kept.
        long days = Duration.between(entity.timestamp, requirement.clock.now()).toDays();
        return days < requirement.occurrenceProto.windowDays;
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
