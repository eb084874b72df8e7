package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

/**
 * Codes 0 to 2 are held in value; this enum has no fromValue lookup.
 */
public enum SetupResponseEventEntity$PrimaryWorkResponse {
    YES(0),
    NO(1),
    PREFER_NOT_TO_SAY(2);

    public final int value;

    SetupResponseEventEntity$PrimaryWorkResponse(int value) {
        this.value = value;
    }
}
