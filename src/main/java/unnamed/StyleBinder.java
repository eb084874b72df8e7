/*
 * Fills one row from a Person. The secondary text is a count formatted from the person's location,
 * and the bar is its ratio to the survey's location.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.function.Consumer;

final class StyleBinder implements Consumer {
    private final ParticipantInfoCard card;
    private final View view;
    private final LinearLayout container;

    @Override
    public final void accept(Object obj) {
        ParticipantInfoCard participantInfoCard = this.card;
        View view = this.view;
        LinearLayout linearLayout = this.container;
        Person person = (Person) obj;
        // A null location becomes Location2.defaultInstance before formatCount and ratio use it.
        Location2 location2 = person.location;
        if (location2 == null) {
            location2 = Location2.defaultInstance;
        }
        ParticipantInfoCard.setSecondaryText(view, ParticipantInfoCard.formatCount(linearLayout.getContext(), location2));
        // participantInfo must hold a Survey here; an empty Optional throws
        // NoSuchElementException.
        Location2 surveyLocation = ((Survey) participantInfoCard.participantInfo.get()).location;
        if (surveyLocation == null) {
            surveyLocation = Location2.defaultInstance;
        }
        // The bar fraction compares this person's location with the survey-wide location from the
        // same card.
        ParticipantInfoCard.setBarFraction(view, ParticipantInfoCard.ratio(location2, surveyLocation));
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public StyleBinder(ParticipantInfoCard participantInfoCard, View view, LinearLayout linearLayout) {
        this.card = participantInfoCard;
        this.view = view;
        this.container = linearLayout;
    }
}
