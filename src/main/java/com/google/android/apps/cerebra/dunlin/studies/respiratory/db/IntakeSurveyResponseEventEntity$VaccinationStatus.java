package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

/**
 * Whether the participant was vaccinated; value is its position in the answer list. Stored as value.
 */
public enum IntakeSurveyResponseEventEntity$VaccinationStatus {
    YES(0),
    NO(1),
    DONT_REMEMBER(2);

    public final int value;

    IntakeSurveyResponseEventEntity$VaccinationStatus(int value) {
        this.value = value;
    }

    /** Values that match no answer read back as DONT_REMEMBER. */
    public static IntakeSurveyResponseEventEntity$VaccinationStatus fromValue(int value) {
        for (IntakeSurveyResponseEventEntity$VaccinationStatus answer : values()) {
            if (answer.value == value) {
                return answer;
            }
        }
        return DONT_REMEMBER;
    }

    public static IntakeSurveyResponseEventEntity$VaccinationStatus fromNumber(int value) {
        return fromValue(value);
    }
}
