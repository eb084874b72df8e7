package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

/**
 * One health condition chosen in the intake survey. Stored by name, in the JSON
 * list of its column.
 */
public enum IntakeSurveyResponseEventEntity$HealthCondition {
    HEART_DISEASE,
    HIGH_BLOOD_PRESSURE,
    CHRONIC_LUNG_DISEASE,
    DIABETES,
    CANCER,
    HIV,
    LUPUS,
    ON_IMMUNOSUPPRESSIVE_MEDICATIONS;
}
