/*
 * Stores one activity recognition result delivered to ActivityUpdatesBroadcastReceiver. Each
 * detected activity becomes one ActivityEntity row, and all rows from the result share the same
 * received time and event time. Each insert is counted through the receiver's event logger as
 * saved or failed. If at least one row was saved, it looks up the newest stored event strictly
 * older than this result and logs the gap as a duration. The broadcast's PendingResult, when
 * present, is finished last, after all database work.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.database.Cursor;

import com.google.android.apps.cerebra.dunlin.datasource.activity.ActivityUpdatesBroadcastReceiver;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.time.Instant;
import java.util.Optional;

import java.util.List;

public final class ActivityRecognitionRunnable implements Runnable {
    private final ActivityUpdatesBroadcastReceiver receiver;
    private final ActivityRecognitionResult recognitionResult;
    private final BroadcastReceiver.PendingResult pendingResult;

    @Override
    public final void run() {
        ActivityUpdatesBroadcastReceiver receiver = this.receiver;
        ActivityRecognitionResult recognitionResult = this.recognitionResult;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        receiver.eventLogger.logEvent("AppActivityUpdateReceived");
        ActivityDao activityDao = receiver.database.activityDao();
        // Read once, so every row from this result carries the same received timestamp.
        Instant receivedTime = receiver.clock.now();
        Instant eventTime = Instant.ofEpochMilli(recognitionResult.b);
        int savedCount = 0;
        // An empty list inserts nothing, leaves savedCount at 0 and skips the interval lookup.
        for (DetectedActivity activity : (List<DetectedActivity>) recognitionResult.a) {
            ActivityEntityBuilder entityBuilder = ActivityEntity.builder();
            entityBuilder.setReceivedTimestamp(receivedTime);
            entityBuilder.setEventTimestamp(eventTime);
            entityBuilder.setSource(1);
            entityBuilder.setActivityType(activity.a());
            entityBuilder.setConfidence(activity.b);
            ActivityEntity entity = entityBuilder.build();
            ((LogBuilder) ((LogBuilder) ActivityUpdatesBroadcastReceiver.logger.atInfo()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityUpdatesBroadcastReceiver", "storeActivityRecognitionResult", 136, "ActivityUpdatesBroadcastReceiver.java")).logFormat("Received activity event: %s", activity);
            ((LogBuilder) ((LogBuilder) ActivityUpdatesBroadcastReceiver.logger.atInfo()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityUpdatesBroadcastReceiver", "storeActivityRecognitionResult", 138, "ActivityUpdatesBroadcastReceiver.java")).log("Inserting activity event");
            ActivityDaoImpl activityDaoImpl = (ActivityDaoImpl) activityDao;
            activityDaoImpl.db.assertNotSuspendingTransaction();
            // Each row gets its own transaction, so a failed insert does not undo rows already
            // saved for earlier activities in the same result.
            activityDaoImpl.db.beginTransaction();
            long rowId;
            try {
                rowId = activityDaoImpl.insertAdapter.insertAndReturnId(entity);
                activityDaoImpl.db.setTransactionSuccessful();
            } finally {
                activityDaoImpl.db.endTransaction();
            }
            // An id of -1 means no row was added. The failure is logged and counted, and the loop
            // moves on to the next activity instead of throwing.
            if (rowId == -1L) {
                ((LogBuilder) ((LogBuilder) ActivityUpdatesBroadcastReceiver.logger.atWarning()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityUpdatesBroadcastReceiver", "storeActivityRecognitionResult", 141, "ActivityUpdatesBroadcastReceiver.java")).log("Failed to save activity event");
                receiver.eventLogger.logEvent("AppActivityUpdateSaveFailed");
                continue;
            }
            receiver.eventLogger.logEvent("AppActivityUpdateSaved");
            savedCount++;
        }
        // Records the time since the previous stored event once something new was saved.
        if (savedCount > 0) {
            Instant latestEventTime = Instant.ofEpochMilli(recognitionResult.b);
            ActivityDao previousDao = receiver.database.activityDao();
            // The strict less-than leaves out the rows just inserted with this result's timestamp,
            // so the match is an earlier result's time. For example, with stored rows at 1000 and
            // 5000 and a new result at 9000, the query returns 5000 and the consumer logs a gap of
            // 4000 ms.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT eventTimestamp FROM ActivityEntity WHERE eventTimestamp < ? ORDER BY eventTimestamp DESC limit 1", 1);
            query.bindLong(1, latestEventTime.toEpochMilli());
            ActivityDaoImpl previousDaoImpl = (ActivityDaoImpl) previousDao;
            previousDaoImpl.db.assertNotSuspendingTransaction();
            Cursor cursor = previousDaoImpl.db.query(query);
            Optional previousEventTime;
            try {
                // With no earlier row the Optional is empty, so the first result ever stored logs
                // no interval.
                previousEventTime = Optional.ofNullable(cursor.moveToFirst() ? Instant.ofEpochMilli(cursor.getLong(0)) : null);
            } finally {
                cursor.close();
                query.release();
            }
            previousEventTime.ifPresent(new IntervalHistogramConsumer(receiver, latestEventTime));
        }
        // Finished only after the inserts and the lookup above, and skipped when no PendingResult
        // was passed in.
        if (pendingResult != null) {
            pendingResult.finish();
        }
    }

    public ActivityRecognitionRunnable(ActivityUpdatesBroadcastReceiver receiver, ActivityRecognitionResult recognitionResult, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.recognitionResult = recognitionResult;
        this.pendingResult = pendingResult;
    }
}
