package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

/**
 * An answer to the gender question; value is its position in the answer list. Stored as value.
 */
public enum IntakeSurveyResponseEventEntity$Gender {
    WOMAN(0),
    MAN(1),
    NONBINARY(2),
    PREFER_NOT_TO_SAY(3);

    public final int value;

    IntakeSurveyResponseEventEntity$Gender(int value) {
        this.value = value;
    }

    /** Values that match no answer read back as PREFER_NOT_TO_SAY. */
    public static IntakeSurveyResponseEventEntity$Gender fromValue(int value) {
        for (IntakeSurveyResponseEventEntity$Gender answer : values()) {
            if (answer.value == value) {
                return answer;
            }
        }
        return PREFER_NOT_TO_SAY;
    }

    public static IntakeSurveyResponseEventEntity$Gender fromNumber(int value) {
        return fromValue(value);
    }
}
