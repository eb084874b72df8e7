/*
 * A click records an empty event on the card's event logger, then asks the card's study manager to
 * reload, in that order.
 */
package unnamed;

import android.view.View;

final class ButtonClickListener implements View.OnClickListener {
    private final ParticipantInfoCard card;

    @Override
    public final void onClick(View view) {
        ParticipantInfoCard participantInfoCard = this.card;
        participantInfoCard.eventLogger.recordEmptyEvent();
        participantInfoCard.studyManager.reload();
    }

    public ButtonClickListener(ParticipantInfoCard participantInfoCard) {
        this.card = participantInfoCard;
    }
}
