/*
 * Runs the retention delete against fifteen DAOs in a fixed order on the calling thread, each as
 * its own statement inside its own transaction, then returns an already completed future. Every
 * block follows the same steps: run the suspending-transaction check, acquire the adapter's
 * statement, bind the cutoff as epoch milliseconds into parameter 1, begin, execute, mark
 * successful, and in finally end the transaction and release the statement. Because each DAO
 * commits separately, an exception in one block leaves earlier tables already pruned and skips all
 * later ones.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.datadepot.CleanupJobService;

import java.time.Instant;

/** Deletes every record older than the threshold from each table, one transaction per table. */
final class CleanupTask implements AsyncCallable {

    /**
     * Supplies the data depot whose DAOs are pruned.
     */
    private final CleanupJobService service;
    /**
     * Single cutoff shared by all fifteen deletes, so every DAO prunes against the same instant.
     */
    private final Instant oldRecordThreshold;

    @Override
    public final ListenableFuture call() {
        final Instant oldRecordThreshold = this.oldRecordThreshold;

        // The cast to the implementation class exposes the database and the prepared delete
        // adapter; the data depot must return this class or the cast throws.
        AccelerationDaoImpl accelerationDao = (AccelerationDaoImpl) service.dataDepot.accelerationDao();
        // Runs the database's suspending-transaction check before any statement is acquired or
        // transaction opened.
        accelerationDao.database.assertNotSuspendingTransaction();
        // Acquire comes before beginTransaction and release follows endTransaction in the finally
        // block, so the statement is held for the whole transaction.
        SqliteStatement accelerationStatement = accelerationDao.deleteBefore.acquire();
        // For acceleration the query is timestamp < ?, so with a cutoff of 1,000,000 ms a row at
        // 999,999 is deleted and one at exactly 1,000,000 stays.
        accelerationStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        accelerationDao.database.beginTransaction();
        try {
            // The row count returned is discarded; only success or an exception matters here.
            accelerationStatement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            accelerationDao.database.setTransactionSuccessful();
        } finally {
            // Runs even when the delete throws, so the transaction is always closed and the
            // statement handed back to its adapter before the exception leaves call().
            accelerationDao.database.endTransaction();
            accelerationDao.deleteBefore.release(accelerationStatement);
        }

        // Same steps for the activity DAO; it is reached only if the acceleration delete finished
        // without throwing.
        ActivityDaoImpl activityDao = (ActivityDaoImpl) service.dataDepot.activityDao();
        activityDao.database.assertNotSuspendingTransaction();
        SqliteStatement activityStatement = activityDao.deleteBefore.acquire();
        activityStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        activityDao.database.beginTransaction();
        try {
            activityStatement.executeUpdateDelete();
            activityDao.database.setTransactionSuccessful();
        } finally {
            activityDao.database.endTransaction();
            activityDao.deleteBefore.release(activityStatement);
        }

        // Gyroscope rows are pruned next, with the same cutoff in milliseconds.
        GyroscopeDaoImpl gyroscopeDao = (GyroscopeDaoImpl) service.dataDepot.gyroscopeDao();
        gyroscopeDao.database.assertNotSuspendingTransaction();
        SqliteStatement gyroscopeStatement = gyroscopeDao.deleteBefore.acquire();
        gyroscopeStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        gyroscopeDao.database.beginTransaction();
        try {
            gyroscopeStatement.executeUpdateDelete();
            gyroscopeDao.database.setTransactionSuccessful();
        } finally {
            gyroscopeDao.database.endTransaction();
            gyroscopeDao.deleteBefore.release(gyroscopeStatement);
        }

        // The session context accessor result is cast to its implementation to reach deleteBefore.
        SessionContextImpl sessionContextDao = (SessionContextImpl) service.dataDepot.sessionContext();
        sessionContextDao.database.assertNotSuspendingTransaction();
        SqliteStatement sessionContextStatement = sessionContextDao.deleteBefore.acquire();
        sessionContextStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        sessionContextDao.database.beginTransaction();
        try {
            sessionContextStatement.executeUpdateDelete();
            sessionContextDao.database.setTransactionSuccessful();
        } finally {
            sessionContextDao.database.endTransaction();
            sessionContextDao.deleteBefore.release(sessionContextStatement);
        }

        // From the gesture DAO on, the delete adapter field is named deleteOlderThan; acquire and
        // release must target that same field.
        GestureDao gestureDao = (GestureDao) service.dataDepot.gestureDao();
        gestureDao.database.assertNotSuspendingTransaction();
        SqliteStatement gestureStatement = gestureDao.deleteOlderThan.acquire();
        gestureStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        gestureDao.database.beginTransaction();
        try {
            gestureStatement.executeUpdateDelete();
            gestureDao.database.setTransactionSuccessful();
        } finally {
            gestureDao.database.endTransaction();
            gestureDao.deleteOlderThan.release(gestureStatement);
        }

        LightDao lightDao = (LightDao) service.dataDepot.lightDao();
        lightDao.database.assertNotSuspendingTransaction();
        SqliteStatement lightStatement = lightDao.deleteOlderThan.acquire();
        lightStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        lightDao.database.beginTransaction();
        try {
            lightStatement.executeUpdateDelete();
            lightDao.database.setTransactionSuccessful();
        } finally {
            lightDao.database.endTransaction();
            lightDao.deleteOlderThan.release(lightStatement);
        }

        // Location rows come from the locationRange accessor, cast to LocationDao.
        LocationDao locationDao = (LocationDao) service.dataDepot.locationRange();
        locationDao.database.assertNotSuspendingTransaction();
        SqliteStatement locationStatement = locationDao.deleteOlderThan.acquire();
        locationStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        locationDao.database.beginTransaction();
        try {
            locationStatement.executeUpdateDelete();
            locationDao.database.setTransactionSuccessful();
        } finally {
            locationDao.database.endTransaction();
            locationDao.deleteOlderThan.release(locationStatement);
        }

        // This DAO keeps its delete under deleteBeforeTimestampQuery, and the release below uses
        // the same field.
        NotificationEventDaoImpl notificationEventDao =
                (NotificationEventDaoImpl) service.dataDepot.notificationEventDao();
        notificationEventDao.database.assertNotSuspendingTransaction();
        SqliteStatement notificationEventStatement = notificationEventDao.deleteBeforeTimestampQuery.acquire();
        notificationEventStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        notificationEventDao.database.beginTransaction();
        try {
            notificationEventStatement.executeUpdateDelete();
            notificationEventDao.database.setTransactionSuccessful();
        } finally {
            notificationEventDao.database.endTransaction();
            notificationEventDao.deleteBeforeTimestampQuery.release(notificationEventStatement);
        }

        // From here on each delete adapter is named deleteOlderThanQuery.
        ParticipantAttributeDao participantAttributeDao =
                (ParticipantAttributeDao) service.dataDepot.participantAttributeDao();
        participantAttributeDao.database.assertNotSuspendingTransaction();
        SqliteStatement participantAttributeStatement = participantAttributeDao.deleteOlderThanQuery.acquire();
        participantAttributeStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        participantAttributeDao.database.beginTransaction();
        try {
            participantAttributeStatement.executeUpdateDelete();
            participantAttributeDao.database.setTransactionSuccessful();
        } finally {
            participantAttributeDao.database.endTransaction();
            participantAttributeDao.deleteOlderThanQuery.release(participantAttributeStatement);
        }

        PhoneUnlockDao phoneUnlockDao = (PhoneUnlockDao) service.dataDepot.phoneUnlockDao();
        phoneUnlockDao.database.assertNotSuspendingTransaction();
        SqliteStatement phoneUnlockStatement = phoneUnlockDao.deleteOlderThanQuery.acquire();
        phoneUnlockStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        phoneUnlockDao.database.beginTransaction();
        try {
            phoneUnlockStatement.executeUpdateDelete();
            phoneUnlockDao.database.setTransactionSuccessful();
        } finally {
            phoneUnlockDao.database.endTransaction();
            phoneUnlockDao.deleteOlderThanQuery.release(phoneUnlockStatement);
        }

        RotationDao rotationDao = (RotationDao) service.dataDepot.rotationDao();
        rotationDao.database.assertNotSuspendingTransaction();
        SqliteStatement rotationStatement = rotationDao.deleteOlderThanQuery.acquire();
        rotationStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        rotationDao.database.beginTransaction();
        try {
            rotationStatement.executeUpdateDelete();
            rotationDao.database.setTransactionSuccessful();
        } finally {
            rotationDao.database.endTransaction();
            rotationDao.deleteOlderThanQuery.release(rotationStatement);
        }

        SoundEventDaoImpl soundEventDao = (SoundEventDaoImpl) service.dataDepot.soundEventDao();
        soundEventDao.database.assertNotSuspendingTransaction();
        SqliteStatement soundEventStatement = soundEventDao.deleteOlderThanQuery.acquire();
        soundEventStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        soundEventDao.database.beginTransaction();
        try {
            soundEventStatement.executeUpdateDelete();
            soundEventDao.database.setTransactionSuccessful();
        } finally {
            soundEventDao.database.endTransaction();
            soundEventDao.deleteOlderThanQuery.release(soundEventStatement);
        }

        TaskRunDaoImpl taskRunDao = (TaskRunDaoImpl) service.dataDepot.taskRunDao();
        taskRunDao.database.assertNotSuspendingTransaction();
        SqliteStatement taskRunStatement = taskRunDao.deleteOlderThanQuery.acquire();
        taskRunStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        taskRunDao.database.beginTransaction();
        try {
            taskRunStatement.executeUpdateDelete();
            taskRunDao.database.setTransactionSuccessful();
        } finally {
            taskRunDao.database.endTransaction();
            taskRunDao.deleteOlderThanQuery.release(taskRunStatement);
        }

        TypingEventDaoImpl typingEventDao = (TypingEventDaoImpl) service.dataDepot.typingEventDao();
        typingEventDao.database.assertNotSuspendingTransaction();
        SqliteStatement typingEventStatement = typingEventDao.deleteOlderThanQuery.acquire();
        typingEventStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        typingEventDao.database.beginTransaction();
        try {
            typingEventStatement.executeUpdateDelete();
            typingEventDao.database.setTransactionSuccessful();
        } finally {
            typingEventDao.database.endTransaction();
            typingEventDao.deleteOlderThanQuery.release(typingEventStatement);
        }

        // Last DAO pruned; reaching the return below means all fifteen deletes committed.
        ViewInteractionDaoImpl viewInteractionDao =
                (ViewInteractionDaoImpl) service.dataDepot.viewInteractionDao();
        viewInteractionDao.database.assertNotSuspendingTransaction();
        SqliteStatement viewInteractionStatement = viewInteractionDao.deleteOlderThanQuery.acquire();
        viewInteractionStatement.bindLong(1, oldRecordThreshold.toEpochMilli());
        viewInteractionDao.database.beginTransaction();
        try {
            viewInteractionStatement.executeUpdateDelete();
            viewInteractionDao.database.setTransactionSuccessful();
        } finally {
            viewInteractionDao.database.endTransaction();
            viewInteractionDao.deleteOlderThanQuery.release(viewInteractionStatement);
        }

        // The work is already done synchronously, so the future completes at once with a null
        // result, which CleanupCallback.onSuccess does not read.
        return Futures.immediateFuture(null);
    }

    /**
     * Stores the service and cutoff; nothing touches the database until call().
     */
    public CleanupTask(CleanupJobService service, Instant oldRecordThreshold) {
        this.service = service;
        this.oldRecordThreshold = oldRecordThreshold;
    }
}
