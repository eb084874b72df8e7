/*
 * Implements the data depot for schema version 28. The create, drop and open hooks wrap the raw
 * SQLiteDatabase they receive and pass it to one DataDepotOpenHelperDelegate, and the migration
 * hook returns Migrator's list. Most DAO accessors build their DAO on first call under
 * double-checked locking and cache it in a volatile field, so every later call returns that same
 * object. Three DAOs are built with the database object instead and are returned directly. Each
 * lazily built DAO is constructed with this database object.
 */
package com.google.android.apps.cerebra.dunlin.datadepot.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import unnamed.AccelerationDao;
import unnamed.AccelerationDaoImpl;
import unnamed.ActivityDao;
import unnamed.ActivityDaoImpl;
import unnamed.ActivityTransitionDao;
import unnamed.ActivityTransitionDaoImpl;
import unnamed.CensusAnswerDao;
import unnamed.CensusDao;
import unnamed.CensusDatabaseImpl;
import unnamed.CensusEntryDao;
import unnamed.CollectionDao;
import unnamed.FederatedAnalyticsCollectionDao;
import unnamed.FederatedAnalyticsPopulationDao;
import unnamed.DataDepotOpenHelperDelegate;
import unnamed.DatabaseMigration;
import unnamed.GestureDao;
import unnamed.GestureDaoInterface;
import unnamed.GyroscopeDao;
import unnamed.GyroscopeDaoImpl;
import unnamed.LightDao;
import unnamed.LightDaoInterface;
import unnamed.LocationDao;
import unnamed.LocationRangeQuery;
import unnamed.Migrator;
import unnamed.NotificationEventDao;
import unnamed.NotificationEventDaoImpl;
import unnamed.ParticipantAttributeDao;
import unnamed.ParticipantAttributeDaoInterface;
import unnamed.PhoneUnlockDao;
import unnamed.PhoneUnlockDaoInterface;
import unnamed.PopulationDao;
import unnamed.RotationDao;
import unnamed.RotationDaoInterface;
import unnamed.SemanticLocationDao;
import unnamed.SessionContext;
import unnamed.SessionContextImpl;
import unnamed.SleepSegmentDao;
import unnamed.SleepSegmentDaoImpl;
import unnamed.SoundEventDaoImpl;
import unnamed.SoundEventDaoInterface;
import unnamed.SupportDatabase;
import unnamed.TaskCompletionEventDao;
import unnamed.TaskCompletionEventDaoImpl;
import unnamed.TaskDao;
import unnamed.TaskDatabaseImpl;
import unnamed.TaskRunDao;
import unnamed.TaskRunDaoImpl;
import unnamed.TypingEventDaoImpl;
import unnamed.TypingEventDaoInterface;
import unnamed.ViewInteractionDao;
import unnamed.ViewInteractionDaoImpl;

/**
 * The generated implementation of DataDepotDatabase: creates, drops and opens the tables with
 * the SQL of DataDepotOpenHelperDelegate, and builds each DAO once, on first use.
 */
public final class DataDepotDatabase_Impl extends DataDepotDatabase {
    /** The schema version; DataDepotOpenHelperDelegate creates the same version. */
    private static final int VERSION = 28;

    /**
     * This one delegate serves createAllTables, dropAllTables and onOpen alike, and is constructed
     * with this database object.
     */
    private final DataDepotOpenHelperDelegate delegate = new DataDepotOpenHelperDelegate(this);

    /**
     * Each lazy field starts null and is written at most once, inside the lock. Being volatile is
     * what lets the unlocked outer check work under the Java memory model: without it, a thread
     * could read a non-null reference to a DAO whose constructor writes it cannot yet see.
     */
    private volatile AccelerationDao accelerationDao;
    private volatile GestureDaoInterface gestureDao;
    private volatile LightDaoInterface lightDao;
    private volatile LocationRangeQuery locationRangeQuery;
    private volatile SleepSegmentDao sleepSegmentDao;
    private volatile ParticipantAttributeDaoInterface participantAttributeDao;
    private volatile PhoneUnlockDaoInterface phoneUnlockDao;
    private volatile RotationDaoInterface rotationDao;
    private volatile SoundEventDaoInterface soundEventDao;
    private volatile TaskRunDao taskRunDao;
    private volatile ViewInteractionDao viewInteractionDao;
    private volatile NotificationEventDao notificationEventDao;
    private volatile TypingEventDaoInterface typingEventDao;
    private volatile TaskDao taskDao;
    private volatile ActivityDao activityDao;
    private volatile ActivityTransitionDao activityTransitionDao;
    private volatile SessionContext sessionContext;
    private volatile GyroscopeDao gyroscopeDao;
    private volatile CensusDao censusDao;
    // DAOs without members: one each, made with the database.
    private final CensusEntryDao censusEntryDao = new CensusEntryDao();
    /**
     * Being final, these three fields are set before the constructor finishes. Final field
     * semantics then let any thread that sees this database read them without the lock the lazy
     * accessors take.
     */
    private final CensusAnswerDao censusAnswerDao = new CensusAnswerDao();
    private final SemanticLocationDao semanticLocationDao = new SemanticLocationDao();
    private volatile PopulationDao populationDao;
    private volatile CollectionDao collectionDao;
    private volatile TaskCompletionEventDao taskCompletionEventDao;

    /**
     * Fixes the version at 28 and hands it to DataDepotDatabase, which adds the file name
     * datadepot.db when calling RoomDatabase.
     */
    public DataDepotDatabase_Impl(Context context) {
        super(context, VERSION);
    }

    @Override
    protected final void createAllTables(SQLiteDatabase db) {
        // A new SupportDatabase wraps the handle on each call, and none is kept in this class
        // between calls; dropAllTables and onOpen do the same.
        delegate.createAllTables(new SupportDatabase(db));
    }

    @Override
    protected final void dropAllTables(SQLiteDatabase db) {
        delegate.dropAllTables(new SupportDatabase(db));
    }

    /** An older file is brought up to this version step by step, keeping its rows. */
    @Override
    protected final List<DatabaseMigration> getMigrations() {
        // The list comes from Migrator on each call; this class adds no migrations of its own.
        return Migrator.all();
    }

    @Override
    protected final void onOpen(SQLiteDatabase db) {
        // This hook passes the delegate the same kind of wrapper as the create and drop hooks, so
        // the delegate sees one handle type in all three.
        delegate.onOpen(new SupportDatabase(db));
    }

    @Override
    public final AccelerationDao accelerationDao() {
        // Double-checked: the unlocked read is the fast path, the locked one builds the DAO once.
        if (accelerationDao == null) {
            // The lock is the database object itself, shared by every lazy accessor. The first
            // creation of two different DAOs on two threads therefore runs one after the other,
            // never at once.
            synchronized (this) {
                // Take threads A and B that both see null at the outer check. A enters the lock
                // first and builds the DAO; B then enters, sees A's write, and skips construction.
                // Both return the one AccelerationDaoImpl.
                if (accelerationDao == null) {
                    // The DAO is fully constructed before this single volatile write, so the outer
                    // check sees either null or the finished object.
                    accelerationDao = new AccelerationDaoImpl(this);
                }
            }
        }
        // Reads the field again instead of a local copy. Since the field is never reset once set,
        // this read returns the DAO the checks saw or built.
        return accelerationDao;
    }

    @Override
    public final GestureDaoInterface gestureDao() {
        if (gestureDao == null) {
            synchronized (this) {
                if (gestureDao == null) {
                    gestureDao = new GestureDao(this);
                }
            }
        }
        return gestureDao;
    }

    @Override
    public final LightDaoInterface lightDao() {
        if (lightDao == null) {
            synchronized (this) {
                if (lightDao == null) {
                    lightDao = new LightDao(this);
                }
            }
        }
        return lightDao;
    }

    @Override
    public final LocationRangeQuery locationRange() {
        if (locationRangeQuery == null) {
            synchronized (this) {
                if (locationRangeQuery == null) {
                    // The field and accessor are named for LocationRangeQuery, but the object
                    // built is a LocationDao.
                    locationRangeQuery = new LocationDao(this);
                }
            }
        }
        return locationRangeQuery;
    }

    @Override
    public final SleepSegmentDao sleepSegmentDao() {
        if (sleepSegmentDao == null) {
            synchronized (this) {
                if (sleepSegmentDao == null) {
                    sleepSegmentDao = new SleepSegmentDaoImpl(this);
                }
            }
        }
        return sleepSegmentDao;
    }

    @Override
    public final ParticipantAttributeDaoInterface participantAttributeDao() {
        if (participantAttributeDao == null) {
            synchronized (this) {
                if (participantAttributeDao == null) {
                    participantAttributeDao = new ParticipantAttributeDao(this);
                }
            }
        }
        return participantAttributeDao;
    }

    @Override
    public final PhoneUnlockDaoInterface phoneUnlockDao() {
        if (phoneUnlockDao == null) {
            synchronized (this) {
                if (phoneUnlockDao == null) {
                    phoneUnlockDao = new PhoneUnlockDao(this);
                }
            }
        }
        return phoneUnlockDao;
    }

    @Override
    public final RotationDaoInterface rotationDao() {
        if (rotationDao == null) {
            synchronized (this) {
                if (rotationDao == null) {
                    rotationDao = new RotationDao(this);
                }
            }
        }
        return rotationDao;
    }

    @Override
    public final SoundEventDaoInterface soundEventDao() {
        if (soundEventDao == null) {
            synchronized (this) {
                if (soundEventDao == null) {
                    soundEventDao = new SoundEventDaoImpl(this);
                }
            }
        }
        return soundEventDao;
    }

    @Override
    public final TaskRunDao taskRunDao() {
        if (taskRunDao == null) {
            synchronized (this) {
                if (taskRunDao == null) {
                    taskRunDao = new TaskRunDaoImpl(this);
                }
            }
        }
        return taskRunDao;
    }

    @Override
    public final ViewInteractionDao viewInteractionDao() {
        if (viewInteractionDao == null) {
            synchronized (this) {
                if (viewInteractionDao == null) {
                    viewInteractionDao = new ViewInteractionDaoImpl(this);
                }
            }
        }
        return viewInteractionDao;
    }

    @Override
    public final NotificationEventDao notificationEventDao() {
        if (notificationEventDao == null) {
            synchronized (this) {
                if (notificationEventDao == null) {
                    notificationEventDao = new NotificationEventDaoImpl(this);
                }
            }
        }
        return notificationEventDao;
    }

    @Override
    public final TypingEventDaoInterface typingEventDao() {
        if (typingEventDao == null) {
            synchronized (this) {
                if (typingEventDao == null) {
                    typingEventDao = new TypingEventDaoImpl(this);
                }
            }
        }
        return typingEventDao;
    }

    // Uploads: the task completion events waiting to be uploaded.
    @Override
    public final TaskCompletionEventDao taskCompletionEventDao() {
        if (taskCompletionEventDao == null) {
            synchronized (this) {
                if (taskCompletionEventDao == null) {
                    taskCompletionEventDao = new TaskCompletionEventDaoImpl(this);
                }
            }
        }
        return taskCompletionEventDao;
    }

    // Respiratory study tasks: the to-do table (ContributionTaskEntity).
    @Override
    public final TaskDao taskDao() {
        if (taskDao == null) {
            synchronized (this) {
                if (taskDao == null) {
                    // Callers see only the TaskDao type; the object behind it is a
                    // TaskDatabaseImpl.
                    taskDao = new TaskDatabaseImpl(this);
                }
            }
        }
        return taskDao;
    }

    @Override
    public final ActivityDao activityDao() {
        if (activityDao == null) {
            synchronized (this) {
                if (activityDao == null) {
                    activityDao = new ActivityDaoImpl(this);
                }
            }
        }
        return activityDao;
    }

    @Override
    public final ActivityTransitionDao activityTransitionDao() {
        if (activityTransitionDao == null) {
            synchronized (this) {
                if (activityTransitionDao == null) {
                    activityTransitionDao = new ActivityTransitionDaoImpl(this);
                }
            }
        }
        return activityTransitionDao;
    }

    @Override
    public final SessionContext sessionContext() {
        if (sessionContext == null) {
            synchronized (this) {
                if (sessionContext == null) {
                    sessionContext = new SessionContextImpl(this);
                }
            }
        }
        return sessionContext;
    }

    @Override
    public final GyroscopeDao gyroscopeDao() {
        if (gyroscopeDao == null) {
            synchronized (this) {
                if (gyroscopeDao == null) {
                    gyroscopeDao = new GyroscopeDaoImpl(this);
                }
            }
        }
        return gyroscopeDao;
    }

    @Override
    public final CensusDao censusDao() {
        if (censusDao == null) {
            synchronized (this) {
                if (censusDao == null) {
                    // As with taskDao, the object built is a CensusDatabaseImpl behind the
                    // CensusDao type.
                    censusDao = new CensusDatabaseImpl(this);
                }
            }
        }
        return censusDao;
    }

    @Override
    public final CensusEntryDao censusEntryDao() {
        // No null check or lock is needed here, because the field was set when this object was
        // built and never changes.
        return censusEntryDao;
    }

    @Override
    public final CensusAnswerDao censusAnswerDao() {
        return censusAnswerDao;
    }

    @Override
    public final SemanticLocationDao semanticLocationDao() {
        return semanticLocationDao;
    }

    @Override
    public final PopulationDao populationDao() {
        if (populationDao == null) {
            synchronized (this) {
                if (populationDao == null) {
                    // The population and collection DAOs are the federated analytics
                    // implementations, each built on first call in the same double-checked way.
                    populationDao = new FederatedAnalyticsPopulationDao(this);
                }
            }
        }
        return populationDao;
    }

    @Override
    public final CollectionDao collectionDao() {
        if (collectionDao == null) {
            synchronized (this) {
                if (collectionDao == null) {
                    collectionDao = new FederatedAnalyticsCollectionDao(this);
                }
            }
        }
        return collectionDao;
    }
}
