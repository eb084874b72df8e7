/*
 * Stores each event of one activity transition result, delivered to
 * ActivityUpdatesBroadcastReceiver, as an ActivityTransitionEntity row. Unlike the recognition
 * path, each row reads the clock separately. Each row's event time comes from the receiver's
 * timestampConverter applied to the event's elapsed-time value, and the raw value is stored too.
 * Inserts run one per transaction and are counted through the receiver's event logger. The
 * PendingResult, if any, is finished after the loop.
 */
package unnamed;

import android.content.BroadcastReceiver;

import com.google.android.apps.cerebra.dunlin.datasource.activity.ActivityUpdatesBroadcastReceiver;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;

import java.util.List;

public final class ActivityTransitionRunnable implements Runnable {
    private final ActivityUpdatesBroadcastReceiver receiver;
    private final ActivityTransitionResult transitionResult;
    private final BroadcastReceiver.PendingResult pendingResult;

    @Override
    public final void run() {
        ActivityUpdatesBroadcastReceiver receiver = this.receiver;
        ActivityTransitionResult transitionResult = this.transitionResult;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        receiver.eventLogger.logEvent("AppActivityTransitionReceived");
        for (ActivityTransitionEvent event : (List<ActivityTransitionEvent>) transitionResult.a) {
            ActivityTransitionEntityBuilder entityBuilder = ActivityTransitionEntity.builder();
            // The clock is read once per event, so rows from one result can differ slightly in
            // received time.
            entityBuilder.setReceivedTimestamp(receiver.clock.now());
            entityBuilder.setEventTimestamp(receiver.timestampConverter.toInstant(ActivityTransitionEvent.class, event.c));
            entityBuilder.setSource(1);
            entityBuilder.setActivityType(event.a);
            entityBuilder.setTransitionType(event.b);
            // The raw value is kept next to the converted Instant, so the original reading stays
            // available.
            entityBuilder.setElapsedRealtime(event.c);
            ActivityTransitionEntity entity = entityBuilder.build();
            ((LogBuilder) ((LogBuilder) ActivityUpdatesBroadcastReceiver.logger.atInfo()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityUpdatesBroadcastReceiver", "storeActivityTransitionResult", 189, "ActivityUpdatesBroadcastReceiver.java")).logFormat("Received activity transition: %s", entity);
            ((LogBuilder) ((LogBuilder) ActivityUpdatesBroadcastReceiver.logger.atInfo()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityUpdatesBroadcastReceiver", "storeActivityTransitionResult", 191, "ActivityUpdatesBroadcastReceiver.java")).log("Inserting activity transition");
            ActivityTransitionDao transitionDao = receiver.database.activityTransitionDao();
            ActivityTransitionDaoImpl transitionDaoImpl = (ActivityTransitionDaoImpl) transitionDao;
            transitionDaoImpl.db.assertNotSuspendingTransaction();
            // A separate transaction per row means a failed insert leaves the earlier rows of the
            // same result in place.
            transitionDaoImpl.db.beginTransaction();
            long rowId;
            try {
                rowId = transitionDaoImpl.insertAdapter.insertAndReturnId(entity);
                transitionDaoImpl.db.setTransactionSuccessful();
            } finally {
                transitionDaoImpl.db.endTransaction();
            }
            // An id of -1 means no row was added. The failure is logged and counted, and the
            // remaining events are still processed.
            if (rowId == -1L) {
                ((LogBuilder) ((LogBuilder) ActivityUpdatesBroadcastReceiver.logger.atWarning()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityUpdatesBroadcastReceiver", "storeActivityTransitionResult", 194, "ActivityUpdatesBroadcastReceiver.java")).log("Failed to save activity transition");
                receiver.eventLogger.logEvent("AppActivityTransitionSaveFailed");
                continue;
            }
            receiver.eventLogger.logEvent("AppActivityTransitionSaved");
        }
        // Runs after every event has been handled, and is skipped when no PendingResult was given.
        if (pendingResult != null) {
            pendingResult.finish();
        }
    }

    public ActivityTransitionRunnable(ActivityUpdatesBroadcastReceiver receiver, ActivityTransitionResult transitionResult, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.transitionResult = transitionResult;
        this.pendingResult = pendingResult;
    }
}
