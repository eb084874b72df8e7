/*
 * Matches a ProfileEntry whose wrapper holds a string, value case 2, equal to the card's current
 * stateCode.
 */
package unnamed;

import java.util.function.Predicate;

final class OptionMatchPredicate implements Predicate {
    private final ParticipantInfoCard card;

    @Override
    public final boolean test(Object obj) {
        ParticipantInfoCard participantInfoCard = this.card;
        ProfileEntry profileEntry = (ProfileEntry) obj;
        String text = (String) participantInfoCard.stateCode.get();
        Wrapper wrapper = profileEntry.wrapper;
        if (wrapper == null) {
            // A null wrapper is replaced by Wrapper.defaultInstance.
            wrapper = Wrapper.defaultInstance;
        }
        // Any value case other than 2 compares as "". With stateCode "CA", only a case-2 value
        // "CA" matches, while an empty stateCode matches every entry whose wrapper is not case 2.
        return text.equals(wrapper.valueCase == 2 ? (String) wrapper.value : "");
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

    public OptionMatchPredicate(ParticipantInfoCard participantInfoCard) {
        this.card = participantInfoCard;
    }
}
