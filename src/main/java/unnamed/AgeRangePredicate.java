/*
 * Tests whether the card's current respiratoryRate value lies in a Profile's inclusive range, from
 * age up to score.
 */
package unnamed;

import java.util.function.Predicate;

final class AgeRangePredicate implements Predicate {
    private final ParticipantInfoCard card;

    @Override
    public final boolean test(Object obj) {
        ParticipantInfoCard participantInfoCard = this.card;
        Profile profile = (Profile) obj;
        // Both bounds are inclusive. With age 18 and score 24, the values 18, 20 and 24 pass, and
        // 17 and 25 fail. A profile whose age exceeds its score matches nothing.
        if (profile.age <= ((Integer) participantInfoCard.respiratoryRate.get()).intValue()) {
            if (((Integer) participantInfoCard.respiratoryRate.get()).intValue() <= profile.score) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    public AgeRangePredicate(ParticipantInfoCard participantInfoCard) {
        this.card = participantInfoCard;
    }
}
