package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

import unnamed.CheckInSurveyDao;
import unnamed.CheckInResponseSource;
import unnamed.RoomDatabase;
import unnamed.SetupResponseDao;

/**
 * Room database for setup, intake survey and check-in survey responses; each accessor returns the
 * DAO for one of them.
 */
public abstract class RespiratoryStudyDatabase extends RoomDatabase {
    public abstract SetupResponseDao setupResponseDao();

    public abstract CheckInResponseSource intakeSurveyDao();

    public abstract CheckInSurveyDao checkInSurveyDao();

    /** The check-in DAO under the name the study's tasks call. */
    public final CheckInSurveyDao checkInResponseDao() {
        return checkInSurveyDao();
    }
}
