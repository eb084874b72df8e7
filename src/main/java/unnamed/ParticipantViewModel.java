package unnamed;

import java.util.Optional;

/**
 * Checks whether the person already takes part in a study. The answer arrives in the live data
 * checkParticipant returns, the same each call: an OptionalValue with an empty Optional for a new
 * participant, or the failure for one who already consented.
 */
public final class ParticipantViewModel extends BaseViewModel {
    private final StudyPrefs prefs;
    private final LiveResult result = new LiveResult();

    public ParticipantViewModel(StudyPrefs prefs) {
        this.prefs = prefs;
    }

    public final LiveData checkParticipant(String studyId) {
        result.setValue(new OptionalValue(studyId, prefs.isContributing(studyId)
                ? Optional.of(new IllegalStateException("Participant already consented to study " + studyId))
                : Optional.empty()));
        return result;
    }
}
