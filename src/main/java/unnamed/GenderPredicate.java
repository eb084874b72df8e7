/*
 * Matches a Person whose level maps to the same Gender as the card's selected gender, comparing
 * the two by identity.
 */
package unnamed;

import java.util.function.Predicate;

final class GenderPredicate implements Predicate {
    private final ParticipantInfoCard card;

    @Override
    public final boolean test(Object obj) {
        ParticipantInfoCard participantInfoCard = this.card;
        Person person = (Person) obj;
        Gender gender = participantInfoCard.gender;
        // An unrecognised level becomes UNKNOWN_GENDER. Such people therefore match only when the
        // card's gender is UNKNOWN_GENDER.
        Gender fromNumber = Gender.fromNumber(person.level);
        if (fromNumber == null) {
            fromNumber = Gender.UNKNOWN_GENDER;
        }
        return gender == fromNumber;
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

    public GenderPredicate(ParticipantInfoCard participantInfoCard) {
        this.card = participantInfoCard;
    }
}
