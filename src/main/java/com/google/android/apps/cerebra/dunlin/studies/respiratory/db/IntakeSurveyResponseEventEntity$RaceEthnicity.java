package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

/**
 * One race or ethnicity chosen in the intake survey. Stored by name, in the JSON
 * list of its column.
 */
public enum IntakeSurveyResponseEventEntity$RaceEthnicity {
    AMERICAN_INDIAN_OR_ALASKA_NATIVE,
    ASIAN,
    BLACK_OR_AFRICAN_AMERICAN,
    HISPANIC_OR_LATINX,
    NATIVE_HAWAIIAN_OR_OTHER_PACIFIC_ISLANDER,
    WHITE;
}
