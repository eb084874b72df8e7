package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Records a study's consent through the consent audit; once the record is written the accepted
 * consent is stored and the study is contributing. The outcome arrives in the live data
 * recordConsent returns, the same each call: an OptionalValue with an empty Optional on success,
 * or the failure.
 */
public final class ConsentViewModel extends BaseViewModel {
    /** The audit code of an accepted consent (a withdrawal is 430). */
    private static final int CONSENT_AUDIT_CODE = 429;
    private final StudyRegistry registry;
    private final ConsentAuditRecorder recorder;
    private final LiveResult result = new LiveResult();

    public ConsentViewModel(StudyRegistry registry, ConsentAuditRecorder recorder) {
        this.registry = registry;
        this.recorder = recorder;
    }

    public final LiveData recordConsent(String studyId) {
        Question study = registry.getStudy(studyId);
        if (study == null) {
            result.setValue(new OptionalValue(studyId, Optional.of(new IllegalArgumentException("No study " + studyId))));
            return result;
        }
        // The texts the person agreed to go into the audit record.
        List agreedTexts = new ArrayList();
        agreedTexts.add(study.getTitleResourceId());
        agreedTexts.addAll(study.getChoices());
        recorder.recordConsent(study, new OnSuccessListener() {
            @Override
            public void onSuccess(Object written) {
                registry.prefs.recordConsentAccepted(study);
                registry.setContributing(studyId, true);
                result.setValue(new OptionalValue(studyId, Optional.empty()));
            }
        }, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                result.setValue(new OptionalValue(studyId, Optional.of(e)));
            }
        }, agreedTexts, CONSENT_AUDIT_CODE);
        return result;
    }
}
