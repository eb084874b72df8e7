package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

/**
 * A range of annual household income; value is its position in the answer list. Stored as value.
 */
public enum IntakeSurveyResponseEventEntity$IncomeBucket {
    LESS_THAN_25000(0),
    FROM_25000_TO_49999(1),
    FROM_50000_TO_74999(2),
    FROM_75000_TO_99999(3),
    FROM_100000_TO_149999(4),
    AT_LEAST_150000(5),
    PREFER_NOT_TO_SAY(6);

    public final int value;

    IntakeSurveyResponseEventEntity$IncomeBucket(int value) {
        this.value = value;
    }

    /** Values that match no answer read back as PREFER_NOT_TO_SAY. */
    public static IntakeSurveyResponseEventEntity$IncomeBucket fromValue(int value) {
        for (IntakeSurveyResponseEventEntity$IncomeBucket answer : values()) {
            if (answer.value == value) {
                return answer;
            }
        }
        return PREFER_NOT_TO_SAY;
    }

    public static IntakeSurveyResponseEventEntity$IncomeBucket fromNumber(int value) {
        return fromValue(value);
    }
}
