/*
 * Symptom severity codes 0 to 3, with a reverse lookup and a check for whether any symptom was
 * reported.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

public enum CheckInSurveyResponseEventEntity$SymptomSeverity {
    MILD(0),
    MODERATE(1),
    SEVERE(2),
    DID_NOT_HAVE(3);

    public final int value;

    CheckInSurveyResponseEventEntity$SymptomSeverity(int value) {
        this.value = value;
    }

    /**
     * Codes are unique, so the lookup returns this constant: MILD (0) gives true and DID_NOT_HAVE
     * (3) gives false.
     */
    public final boolean isSymptomatic() {
        return CheckInSurveyResponseEventEntity$SymptomSeverity.fromValue(this.value) != DID_NOT_HAVE;
    }

    /**
     * Any code without a match falls back to DID_NOT_HAVE.
     */
    public static CheckInSurveyResponseEventEntity$SymptomSeverity fromValue(int value) {
        for (CheckInSurveyResponseEventEntity$SymptomSeverity symptomResponse : values()) {
            if (symptomResponse.value == value) {
                return symptomResponse;
            }
        }
        return DID_NOT_HAVE;
    }
}
