package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

/**
 * How an illness was diagnosed. Stored as value.
 */
public enum IntakeSurveyResponseEventEntity$DiagnosisMethod {
    LAB_TEST(0),
    SWAB_TEST(1),
    BLOOD_ANTIBODY_TEST(2),
    PHYSICIAN_NO_TEST(3),
    OTHER(4),
    I_DONT_REMEMBER(5),
    DID_NOT_RECEIVE_TEST(6);

    public final int value;

    IntakeSurveyResponseEventEntity$DiagnosisMethod(int value) {
        this.value = value;
    }

    /** Values that match no answer read back as OTHER. */
    public static IntakeSurveyResponseEventEntity$DiagnosisMethod fromValue(int value) {
        for (IntakeSurveyResponseEventEntity$DiagnosisMethod answer : values()) {
            if (answer.value == value) {
                return answer;
            }
        }
        return OTHER;
    }

    public static IntakeSurveyResponseEventEntity$DiagnosisMethod fromNumber(int value) {
        return fromValue(value);
    }
}
