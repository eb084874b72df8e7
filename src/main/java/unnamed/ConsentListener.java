package unnamed;

/**
 * What the consent screen is told: the person cancelled, the consent was or wasn't recorded, or the
 * person already takes part in the study.
 */
public interface ConsentListener {
    void onConsentCancelled();

    void onConsentRecordingFailure(Throwable tr);

    void onConsentRecordingSuccess();

    void onExistingParticipantFailure(Throwable tr);
}
