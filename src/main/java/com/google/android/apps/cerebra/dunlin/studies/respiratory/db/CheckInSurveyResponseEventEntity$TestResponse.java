/*
 * A two-valued yes/no answer coded as 0 and 1, with a reverse lookup.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

public enum CheckInSurveyResponseEventEntity$TestResponse {
    YES(0),
    NO(1);

    public final int value;

    CheckInSurveyResponseEventEntity$TestResponse(int value) {
        this.value = value;
    }

    /**
     * Any code other than 0 or 1, such as 2, resolves to NO.
     */
    public static CheckInSurveyResponseEventEntity$TestResponse fromValue(int value) {
        for (CheckInSurveyResponseEventEntity$TestResponse testResponse : values()) {
            if (testResponse.value == value) {
                return testResponse;
            }
        }
        return NO;
    }
}
