/*
 * Turns each OptionalValue update into the card's state and survey data, then refreshes the card.
 * A null update sets state 1. An update with no error sets state 3 and stores the Survey. An
 * update carrying a Throwable sets state 2 and logs the error.
 */
package unnamed;

import java.util.Optional;

final class ParticipantInfoObserver implements Observer2 {
    final ParticipantInfoCard card;

    public ParticipantInfoObserver(ParticipantInfoCard participantInfoCard) {
        this.card = participantInfoCard;
    }

    @Override
    public final void c(Object obj) {
        OptionalValue optionalValue = (OptionalValue) obj;
        // Cleared first, so participantInfo holds a Survey only in state 3. The binders' get()
        // calls depend on that.
        this.card.participantInfo = Optional.empty();
        if (optionalValue == null) {
            this.card.cardState = 1;
        } else if (!optionalValue.optionalValue.isPresent()) {
            ParticipantInfoCard participantInfoCard = this.card;
            participantInfoCard.cardState = 3;
            AbstractEventLogger abstractEventLogger = participantInfoCard.eventLogger;
            // The event logger may be null, so both branches check it before recording.
            if (abstractEventLogger != null) {
                abstractEventLogger.recordMarker();
            }
            this.card.participantInfo = Optional.of((Survey) optionalValue.value);
        } else {
            ParticipantInfoCard participantInfoCard2 = this.card;
            participantInfoCard2.cardState = 2;
            AbstractEventLogger abstractEventLogger2 = participantInfoCard2.eventLogger;
            if (abstractEventLogger2 != null) {
                abstractEventLogger2.recordEventTag(((Throwable) optionalValue.optionalValue.get()).getMessage());
            }
            ((LogBuilder) ((LogBuilder) ((LogBuilder) ParticipantInfoCard.logger.c()).p((Throwable) optionalValue.optionalValue.get())).n("com/google/android/apps/cerebra/dunlin/dataviz/participant/ParticipantInfoCard$1", "onChanged", 77, "ParticipantInfoCard.java")).r("Failed to fetch aggregate study data.");
        }
        // Runs in every branch, so observers see the new state and data.
        this.card.refresh();
    }
}
