/*
 * Stores a how-often answer as an int code from 0 to 5 and maps codes back to constants.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

public enum CheckInSurveyResponseEventEntity$ActionFrequency {
    NEVER(0),
    RARELY(1),
    SOMETIMES(2),
    USUALLY(3),
    ALWAYS(4),
    NOT_APPLICABLE(5);

    public final int value;

    CheckInSurveyResponseEventEntity$ActionFrequency(int value) {
        this.value = value;
    }

    /**
     * Scans every constant; a code with no match, such as 9 or -1, falls back to NOT_APPLICABLE
     * rather than null.
     */
    public static CheckInSurveyResponseEventEntity$ActionFrequency fromValue(int value) {
        for (CheckInSurveyResponseEventEntity$ActionFrequency actionFrequency : values()) {
            if (actionFrequency.value == value) {
                return actionFrequency;
            }
        }
        return NOT_APPLICABLE;
    }
}
