/*
 * Test outcome coded 0 to 2, with a reverse lookup by code.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

public enum CheckInSurveyResponseEventEntity$TestResult {
    NEGATIVE(0),
    POSITIVE(1),
    DID_NOT_RECEIVE(2);

    public final int value;

    CheckInSurveyResponseEventEntity$TestResult(int value) {
        this.value = value;
    }

    /**
     * Scans all constants; a code of 5, for example, has no match and returns DID_NOT_RECEIVE.
     */
    public static CheckInSurveyResponseEventEntity$TestResult fromValue(int value) {
        for (CheckInSurveyResponseEventEntity$TestResult testResult : values()) {
            if (testResult.value == value) {
                return testResult;
            }
        }
        return DID_NOT_RECEIVE;
    }
}
