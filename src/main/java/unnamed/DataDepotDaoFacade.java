/*
 * Exposes the database's DAOs through the CensusRepository interface, returning whatever
 * DataDepotDatabase gives for each accessor without caching, and on construction makes sure a
 * periodic cleanup job is registered. The DAOs that CleanupTask prunes are fetched through this
 * same interface.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import com.google.android.apps.cerebra.dunlin.datadepot.CleanupJobService;
import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;

import java.time.Duration;

public final class DataDepotDaoFacade implements CensusRepository {
    /**
     * One day, so the job is scheduled with a period of 86,400,000 ms.
     */
    private static final Duration cleanupInterval = Duration.ofDays(1);
    private final DataDepotDatabase database;

    public DataDepotDaoFacade(Context context, DataDepotDatabase database) {
        this.database = database;

        // Start the data cleanup job.
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // Job id 1 is checked first so an already pending job is left as is; scheduling the same
        // id again would replace it.
        if (scheduler.getPendingJob(1) == null) {
            ComponentName componentName = new ComponentName(context, CleanupJobService.class);
            // setPersisted keeps the job registered across device reboots, which the platform
            // permits only when the app holds the RECEIVE_BOOT_COMPLETED permission.
            JobInfo jobInfo =
                    new JobInfo.Builder(1, componentName)
                            .setPeriodic(cleanupInterval.toMillis())
                            .setPersisted(true)
                            .build();
            scheduler.schedule(jobInfo);
        }
    }

    /**
     * Each accessor delegates on every call; the implementations returned here are what
     * CleanupTask casts, such as AccelerationDaoImpl.
     */
    @Override
    public final AccelerationDao accelerationDao() {
        return database.accelerationDao();
    }

    @Override
    public final ActivityDao activityDao() {
        return database.activityDao();
    }

    @Override
    public final GyroscopeDao gyroscopeDao() {
        return database.gyroscopeDao();
    }

    @Override
    public final CensusDao censusDao() {
        return database.censusDao();
    }

    @Override
    public final GestureDaoInterface gestureDao() {
        return database.gestureDao();
    }

    @Override
    public final LightDaoInterface lightDao() {
        return database.lightDao();
    }

    /**
     * CleanupTask casts this result to LocationDao to reach its delete statement.
     */
    @Override
    public final LocationRangeQuery locationRange() {
        return database.locationRange();
    }

    @Override
    public final SleepSegmentDao sleepSegmentDao() {
        return database.sleepSegmentDao();
    }

    @Override
    public final ParticipantAttributeDaoInterface participantAttributeDao() {
        return database.participantAttributeDao();
    }

    @Override
    public final PhoneUnlockDaoInterface phoneUnlockDao() {
        return database.phoneUnlockDao();
    }

    @Override
    public final RotationDaoInterface rotationDao() {
        return database.rotationDao();
    }

    @Override
    public final SoundEventDaoInterface soundEventDao() {
        return database.soundEventDao();
    }

    @Override
    public final TaskRunDao taskRunDao() {
        return database.taskRunDao();
    }

    @Override
    public final ViewInteractionDao viewInteractionDao() {
        return database.viewInteractionDao();
    }

    @Override
    public final NotificationEventDao notificationEventDao() {
        return database.notificationEventDao();
    }

    @Override
    public final SemanticLocationDao semanticLocationDao() {
        return database.semanticLocationDao();
    }

    @Override
    public final TypingEventDaoInterface typingEventDao() {
        return database.typingEventDao();
    }

    @Override
    public final CensusEntryDao censusEntryDao() {
        return database.censusEntryDao();
    }

    @Override
    public final CensusAnswerDao censusAnswerDao() {
        return database.censusAnswerDao();
    }

    /**
     * CleanupTask casts this result to SessionContextImpl.
     */
    @Override
    public final SessionContext sessionContext() {
        return database.sessionContext();
    }

    @Override
    public final ActivityTransitionDao activityTransitionDao() {
        return database.activityTransitionDao();
    }

    // Respiratory study tasks: the to-do table.
    @Override
    public final TaskDao taskDao() {
        return database.taskDao();
    }

    /**
     * The interface method is named getPopulationDao while the database method is populationDao.
     */
    @Override
    public final PopulationDao getPopulationDao() {
        return database.populationDao();
    }

    @Override
    public final CollectionDao collectionDao() {
        return database.collectionDao();
    }
}
