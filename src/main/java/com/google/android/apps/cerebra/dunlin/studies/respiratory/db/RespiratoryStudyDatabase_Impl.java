/*
 * Builds the study database's open helper, tracks changes to the check-in, intake and setup
 * response tables, and hands out one DAO of each kind. Each DAO accessor creates its
 * implementation on its first call and caches it in a volatile field, and all three accessors use
 * this object as their lock. Each accessor fills the field whose type matches its return type, so
 * setupResponseDao() fills checkInSurveyDao and checkInSurveyDao() fills setupResponseDao.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory.db;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import unnamed.CheckInSurveyDao;
import unnamed.CheckInResponseDaoImpl;
import unnamed.DatabaseCallback;
import unnamed.DatabaseConfiguration;
import unnamed.CheckInResponseSource;
import unnamed.IntakeSurveyResponseDao;
import unnamed.InvalidationTracker;
import unnamed.OpenHelperConfig;
import unnamed.OpenHelperConfigBuilder;
import unnamed.RoomOpenHelper;
import unnamed.SetupResponseDao;
import unnamed.SetupResponseDao_Impl;
import unnamed.SupportOpenHelper;

/**
 * The Room-generated implementation of our database class. Automatically created.
 */
public final class RespiratoryStudyDatabase_Impl extends RespiratoryStudyDatabase {
    /**
     * Holds the SetupResponseDao_Impl created by checkInSurveyDao(); it stays null until that
     * first call.
     */
    private volatile SetupResponseDao setupResponseDao;

    private volatile CheckInResponseSource intakeSurveyDao;

    /**
     * Holds the CheckInResponseDaoImpl created by setupResponseDao().
     */
    private volatile CheckInSurveyDao checkInSurveyDao;

    @Override
    protected final SupportOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Same construction as the example database: the callback is bound to this database and
        // the RoomOpenHelper becomes the factory-built helper's callback.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new DatabaseCallback(this), "647615aec20414ce28ed6ec0c7f8781e", "f6639064ea01a7da8d9ec9be8a28c9da");
        OpenHelperConfigBuilder builder = OpenHelperConfig.builder(config.context);
        builder.name = config.name;
        builder.callback = openHelper;
        OpenHelperConfig configuration = builder.build();
        SupportOpenHelper sqliteOpenHelper = config.openHelperFactory.create(configuration);
        return sqliteOpenHelper;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // These three table names are the only ones the tracker is given.
        InvalidationTracker invalidationTracker = new InvalidationTracker(this, new HashMap(0), new HashMap(0), "CheckInSurveyResponseEventEntity", "IntakeSurveyResponseEventEntity", "SetupResponseEventEntity");
        return invalidationTracker;
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list of required converters.
        Map daoMap = new HashMap();
        daoMap.put(SetupResponseDao.class, Collections.emptyList());
        daoMap.put(CheckInResponseSource.class, Collections.emptyList());
        daoMap.put(CheckInSurveyDao.class, Collections.emptyList());
        return daoMap;
    }

    @Override
    public final CheckInSurveyDao setupResponseDao() {
        // Once the instance exists, this fast path reads the volatile field without locking.
        if (checkInSurveyDao != null) {
            return checkInSurveyDao;
        } else {
            synchronized(this) {
                // The field is checked again under the lock, so two threads that both saw null
                // create only one instance; volatile makes the finished object visible to readers
                // on the fast path.
                if(checkInSurveyDao == null) {
                    checkInSurveyDao = new CheckInResponseDaoImpl(this);
                }
                return checkInSurveyDao;
            }
        }
    }

    @Override
    public final CheckInResponseSource intakeSurveyDao() {
        if (intakeSurveyDao != null) {
            return intakeSurveyDao;
        } else {
            synchronized(this) {
                if(intakeSurveyDao == null) {
                    // The implementation here is IntakeSurveyResponseDao, not a _Impl class; it
                    // has to implement CheckInResponseSource to be assigned.
                    intakeSurveyDao = new IntakeSurveyResponseDao(this);
                }
                return intakeSurveyDao;
            }
        }
    }

    /**
     * Same lazily created, single-instance pattern as setupResponseDao().
     */
    @Override
    public final SetupResponseDao checkInSurveyDao() {
        if (setupResponseDao != null) {
            return setupResponseDao;
        } else {
            synchronized(this) {
                if(setupResponseDao == null) {
                    setupResponseDao = new SetupResponseDao_Impl(this);
                }
                return setupResponseDao;
            }
        }
    }
}
