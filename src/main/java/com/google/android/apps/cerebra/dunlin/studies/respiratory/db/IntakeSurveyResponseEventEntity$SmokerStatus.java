package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

/**
 * An answer to the smoking question; value is its position in the answer list. Stored as value.
 */
public enum IntakeSurveyResponseEventEntity$SmokerStatus {
    NEVER(0),
    FORMER(1),
    CURRENT(2),
    PREFER_NOT_TO_SAY(3);

    public final int value;

    IntakeSurveyResponseEventEntity$SmokerStatus(int value) {
        this.value = value;
    }

    /** Values that match no answer read back as PREFER_NOT_TO_SAY. */
    public static IntakeSurveyResponseEventEntity$SmokerStatus fromValue(int value) {
        for (IntakeSurveyResponseEventEntity$SmokerStatus answer : values()) {
            if (answer.value == value) {
                return answer;
            }
        }
        return PREFER_NOT_TO_SAY;
    }

    public static IntakeSurveyResponseEventEntity$SmokerStatus fromNumber(int value) {
        return fromValue(value);
    }
}
