package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

/**
 * Whether the participant had an illness; value is its position in the answer list. Stored as value.
 */
public enum IntakeSurveyResponseEventEntity$DiagnosisStatus {
    YES(0),
    NO(1),
    DONT_REMEMBER(2);

    public final int value;

    IntakeSurveyResponseEventEntity$DiagnosisStatus(int value) {
        this.value = value;
    }

    /** Values that match no answer read back as DONT_REMEMBER. */
    public static IntakeSurveyResponseEventEntity$DiagnosisStatus fromValue(int value) {
        for (IntakeSurveyResponseEventEntity$DiagnosisStatus answer : values()) {
            if (answer.value == value) {
                return answer;
            }
        }
        return DONT_REMEMBER;
    }

    public static IntakeSurveyResponseEventEntity$DiagnosisStatus fromNumber(int value) {
        return fromValue(value);
    }
}
