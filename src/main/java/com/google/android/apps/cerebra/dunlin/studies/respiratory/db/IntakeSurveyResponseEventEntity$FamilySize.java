package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

/**
 * A number of adults or children in the household; value is the number and its position in
 * the answer list, the last standing for eight or more. Stored as value.
 */
public enum IntakeSurveyResponseEventEntity$FamilySize {
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    EIGHT_OR_MORE(8);

    public final int value;

    IntakeSurveyResponseEventEntity$FamilySize(int value) {
        this.value = value;
    }

    /** Values that match no answer read back as ZERO. */
    public static IntakeSurveyResponseEventEntity$FamilySize fromValue(int value) {
        for (IntakeSurveyResponseEventEntity$FamilySize answer : values()) {
            if (answer.value == value) {
                return answer;
            }
        }
        return ZERO;
    }

    public static IntakeSurveyResponseEventEntity$FamilySize fromNumber(int value) {
        return fromValue(value);
    }
}
