package unnamed;

import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

final class AgeRangePredicate implements Predicate {
    private final ParticipantInfoCard card;

    @Override
    public final boolean test(Object obj) {
        ParticipantInfoCard participantInfoCard = this.card;
        Profile profile = (Profile) obj;
        // Inclusive range: the entry matches when age <= the current value <= score. With value
        // 30, a 25-34 entry matches and 35-44 does not.
        if (profile.age <= ((Integer) participantInfoCard.respiratoryRate.get()).intValue()) {
            if (((Integer) participantInfoCard.respiratoryRate.get()).intValue() <= profile.score) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$$CC.and$$dflt$$(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$$CC.negate$$dflt$$(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$$CC.or$$dflt$$(this, predicate);
    }

    public AgeRangePredicate(ParticipantInfoCard participantInfoCard) {
        this.card = participantInfoCard;
    }
}
