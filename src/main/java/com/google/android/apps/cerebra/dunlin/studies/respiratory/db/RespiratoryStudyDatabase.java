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
    // As its callers use them, setupResponseDao() gives the check-in DAO and checkInSurveyDao()
    // the setup DAO.
    public abstract CheckInSurveyDao setupResponseDao();

    public abstract CheckInResponseSource intakeSurveyDao();

    public abstract SetupResponseDao checkInSurveyDao();

    /** The check-in DAO under the names the study's tasks and screens call. */
    public final CheckInSurveyDao checkInResponseDao() {
        return setupResponseDao();
    }

    public final CheckInSurveyDao responseDao() {
        return setupResponseDao();
    }

    public final CheckInSurveyDao checkInSurveyResponseDao() {
        return setupResponseDao();
    }

    /** The intake DAO under the name the study's tasks call. */
    public final CheckInResponseSource intakeSurveyResponseDao() {
        return intakeSurveyDao();
    }
}
