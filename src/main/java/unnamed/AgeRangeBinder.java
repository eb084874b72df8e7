/*
 * Fills one statistics row from a Profile. The primary text is the age-to-score range, the
 * secondary text is a count formatted from the profile's address, and the bar shows that address
 * measured against the survey's location.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.function.Consumer;

final class AgeRangeBinder implements Consumer {
    private final ParticipantInfoCard card;
    private final View ageText;
    private final LinearLayout container;

    @Override
    public final void accept(Object obj) {
        ParticipantInfoCard participantInfoCard = this.card;
        View view = this.ageText;
        LinearLayout linearLayout = this.container;
        Profile profile = (Profile) obj;
        // A missing address is replaced by Location2.defaultInstance, so formatCount and ratio
        // never receive null here.
        Location2 location2 = profile.address;
        if (location2 == null) {
            location2 = Location2.defaultInstance;
        }
        int low = profile.age;
        int high = profile.score;
        // For example, age 18 and score 24 give the primary text "18-24".
        ParticipantInfoCard.setPrimaryText(view, String.format("%d-%d", Integer.valueOf(low), Integer.valueOf(high)));
        ParticipantInfoCard.setSecondaryText(view, ParticipantInfoCard.formatCount(linearLayout.getContext(), location2));
        // participantInfo.get() needs the Optional to hold a Survey; an empty Optional throws
        // NoSuchElementException. ParticipantInfoObserver fills it only in card state 3.
        Location2 surveyLocation = ((Survey) participantInfoCard.participantInfo.get()).location;
        if (surveyLocation == null) {
            surveyLocation = Location2.defaultInstance;
        }
        ParticipantInfoCard.setBarFraction(view, ParticipantInfoCard.ratio(location2, surveyLocation));
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public AgeRangeBinder(ParticipantInfoCard participantInfoCard, View view, LinearLayout linearLayout) {
        this.card = participantInfoCard;
        this.ageText = view;
        this.container = linearLayout;
    }
}
