/*
 * Fills the row for one ethnicity from an Identity. The identity's rank is mapped to an Ethnicity,
 * which picks a view from the supplied map. That view then gets a count formatted from the
 * identity's origin and a bar fraction against the survey's location.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import java.util.function.Consumer;

import java.util.HashMap;

final class EthnicityViewBinder implements Consumer {
    private final ParticipantInfoCard card;
    private final HashMap viewsByEthnicity;
    private final LinearLayout container;

    @Override
    public final void accept(Object obj) {
        ParticipantInfoCard participantInfoCard = this.card;
        HashMap hashMap = this.viewsByEthnicity;
        LinearLayout linearLayout = this.container;
        Identity identity = (Identity) obj;
        // A rank that fromNumber does not recognise falls back to UNKNOWN_ETHNICITY, so such
        // identities update the unknown row if one is mapped.
        Ethnicity fromNumber = Ethnicity.fromNumber(identity.rank);
        if (fromNumber == null) {
            fromNumber = Ethnicity.UNKNOWN_ETHNICITY;
        }
        // An ethnicity with no view in the map is skipped entirely, so its data is dropped without
        // error.
        View view = (View) hashMap.get(fromNumber);
        if (view != null) {
            // A null origin is replaced by Location2.defaultInstance before formatting and ratio.
            Location2 location2 = identity.origin;
            if (location2 == null) {
                location2 = Location2.defaultInstance;
            }
            ParticipantInfoCard.setSecondaryText(view, ParticipantInfoCard.formatCount(linearLayout.getContext(), location2));
            // Requires participantInfo to hold a Survey; an empty Optional throws
            // NoSuchElementException here.
            Location2 surveyLocation = ((Survey) participantInfoCard.participantInfo.get()).location;
            if (surveyLocation == null) {
                surveyLocation = Location2.defaultInstance;
            }
            ParticipantInfoCard.setBarFraction(view, ParticipantInfoCard.ratio(location2, surveyLocation));
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    public EthnicityViewBinder(ParticipantInfoCard participantInfoCard, HashMap hashMap, LinearLayout linearLayout) {
        this.card = participantInfoCard;
        this.viewsByEthnicity = hashMap;
        this.container = linearLayout;
    }
}
