package com.google.android.apps.cerebra.dunlin.datadepot.db;

import android.content.Context;

import unnamed.AccelerationDao;
import unnamed.ActivityDao;
import unnamed.ActivityTransitionDao;
import unnamed.CensusAnswerDao;
import unnamed.CensusDao;
import unnamed.CensusEntryDao;
import unnamed.CollectionDao;
import unnamed.GestureDaoInterface;
import unnamed.GyroscopeDao;
import unnamed.LightDaoInterface;
import unnamed.LocationRangeQuery;
import unnamed.NotificationEventDao;
import unnamed.ParticipantAttributeDaoInterface;
import unnamed.PhoneUnlockDaoInterface;
import unnamed.PopulationDao;
import unnamed.RoomDatabase;
import unnamed.RotationDaoInterface;
import unnamed.SemanticLocationDao;
import unnamed.SessionContext;
import unnamed.SleepSegmentDao;
import unnamed.SoundEventDaoInterface;
import unnamed.TaskCompletionEventDao;
import unnamed.TaskDao;
import unnamed.TaskRunDao;
import unnamed.TypingEventDaoInterface;
import unnamed.ViewInteractionDao;

/**
 * The data depot: the Room database that the passive signals, notification events, task runs and
 * view interactions are stored in; each accessor returns the DAO of one table. Implemented by
 * DataDepotDatabase_Impl.
 */
public abstract class DataDepotDatabase extends RoomDatabase {
    /** The file of the database in the app's database directory. */
    public static final String NAME = "datadepot.db";

    protected DataDepotDatabase(Context context, int version) {
        super(context, NAME, version);
    }

    /** Opens the app's data depot; the file and its tables are created on first use. */
    public static DataDepotDatabase create(Context context) {
        return new DataDepotDatabase_Impl(context.getApplicationContext());
    }

    public abstract AccelerationDao accelerationDao();

    public abstract GestureDaoInterface gestureDao();

    public abstract LightDaoInterface lightDao();

    public abstract LocationRangeQuery locationRange();

    public abstract SleepSegmentDao sleepSegmentDao();

    public abstract ParticipantAttributeDaoInterface participantAttributeDao();

    public abstract PhoneUnlockDaoInterface phoneUnlockDao();

    public abstract RotationDaoInterface rotationDao();

    public abstract SoundEventDaoInterface soundEventDao();

    public abstract TaskRunDao taskRunDao();

    public abstract ViewInteractionDao viewInteractionDao();

    public abstract NotificationEventDao notificationEventDao();

    public abstract TypingEventDaoInterface typingEventDao();

    // Respiratory study tasks: the to-do table (ContributionTaskEntity).
    public abstract TaskDao taskDao();

    public abstract ActivityDao activityDao();

    public abstract ActivityTransitionDao activityTransitionDao();

    /** The device events (DeviceEventEntity). */
    public abstract SessionContext sessionContext();

    public abstract GyroscopeDao gyroscopeDao();

    /** The census areas (CensusEntity). */
    public abstract CensusDao censusDao();

    public abstract CensusEntryDao censusEntryDao();

    public abstract CensusAnswerDao censusAnswerDao();

    public abstract SemanticLocationDao semanticLocationDao();

    // Federated analytics: FederatedAnalyticsPopulationEntity and FederatedAnalyticsCollectionEntity.
    public abstract PopulationDao populationDao();

    public abstract CollectionDao collectionDao();

    // Uploads: the task completion events waiting to be uploaded.
    public abstract TaskCompletionEventDao taskCompletionEventDao();
}
