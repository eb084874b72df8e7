/*
 * A yes, no or can't-remember answer stored as int codes 0 to 2.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

public enum CheckInSurveyResponseEventEntity$SicknessResponse {
    YES(0),
    NO(1),
    CANT_REMEMBER(2);

    public final int value;

    CheckInSurveyResponseEventEntity$SicknessResponse(int value) {
        this.value = value;
    }

    /**
     * Scans every constant; an unmatched code such as 3 yields CANT_REMEMBER, so callers never get
     * null.
     */
    public static CheckInSurveyResponseEventEntity$SicknessResponse fromValue(int value) {
        for (CheckInSurveyResponseEventEntity$SicknessResponse sicknessResponse : values()) {
            if (sicknessResponse.value == value) {
                return sicknessResponse;
            }
        }
        return CANT_REMEMBER;
    }
}
