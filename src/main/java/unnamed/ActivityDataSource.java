/*
 * Starts and stops activity collection and wipes its stored results. startDataCollection asks the
 * API client to send periodic activity updates to ActivityUpdatesBroadcastReceiver through a
 * PendingIntent with request code 0. It also registers transition updates through a second
 * PendingIntent with request code 1, but only when the feature-flag future has already completed
 * with true. stopDataCollection removes both registrations, rebuilding the same two PendingIntents
 * so they match the ones used at start, and cancels each one only after its own removal succeeds.
 * clear deletes both tables that the receiver's runnables insert into.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.apps.cerebra.dunlin.datasource.activity.ActivityUpdatesBroadcastReceiver;
import com.google.android.gms.location.ActivityTransitionRequest;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public final class ActivityDataSource implements StartStopDataSource {
    /**
     * Public so the start and cancel listener classes can log under this class's name.
     */
    public static final Logger logger = Logger.create("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityDataSource");
    /**
     * The requested spacing between activity updates, converted to milliseconds when the request
     * is built.
     */
    private static final Duration collectionInterval = Duration.ofMinutes(5);
    private final Context context;
    private final AuditClientHolder activityClient;
    private final CensusRepository database;
    /**
     * Supplies the future that startDataCollection reads to decide whether transition updates are
     * requested.
     */
    private final FirstLaunchFlags featureFlags;

    /**
     * Attaches the cancel listeners to a removal task. On success the PendingIntent is cancelled;
     * on failure nothing is cancelled and only a log line is written. receiverName only labels
     * those log lines.
     */
    private static void addReceiverListeners(AsyncResult task, PendingIntent intent, String receiverName) {
        task.addSuccessListener(new CancelReceiverSuccessListener(intent, receiverName));
        task.addFailureListener(new CancelReceiverFailureListener(receiverName));
    }

    /**
     * Builds the broadcast PendingIntent for ActivityUpdatesBroadcastReceiver with a fixed action.
     * requestCode keeps the two registrations apart: 0 for activity events and 1 for transitions.
     * Start and stop must pass the same code so that the removal targets the registration that was
     * made.
     */
    private final PendingIntent createPendingIntent(int requestCode) {
        Intent intent = new Intent(this.context, ActivityUpdatesBroadcastReceiver.class);
        intent.setAction("ACTION_PROCESS_ACTIVITY_UPDATES");
        PendingIntent pendingIntent = PendingIntentHelper.getBroadcast(this.context, requestCode, intent, 134217728, 1);
        Preconditions.checkNotNull(pendingIntent);
        return pendingIntent;
    }

    @Override
    public final String getName() {
        return this.context.getString(R.string.activity_datasource_display_name);
    }

    /**
     * Returns the one permission this source needs: the platform permission from API level 29 on,
     * otherwise the older permission string below.
     */
    @Override
    public final Set getValues() {
        if (Build.VERSION.SDK_INT >= 29) {
            return ImmutableSet.of("android.permission.ACTIVITY_RECOGNITION");
        }
        return ImmutableSet.of("com.google.android.gms.permission.ACTIVITY_RECOGNITION");
    }

    // Deletes all stored activity events and activity transitions.
    @Override
    public final void clear() {
        // Each DAO is cast to its implementation so that its database and its shared delete
        // statement can be used directly. The two deletes run in separate transactions, so if the
        // second fails, the first is already committed.
        ActivityDaoImpl activityDao = (ActivityDaoImpl) this.database.activityDao();
        activityDao.db.assertNotSuspendingTransaction();
        // The pooled statement is borrowed here and handed back in the finally block, so it is
        // returned even if the delete throws.
        SqliteStatement activityStatement = activityDao.deleteAllStatement.acquire();
        activityDao.db.beginTransaction();
        try {
            activityStatement.executeUpdateDelete();
            // Marking success before endTransaction is what makes the delete commit; if
            // executeUpdateDelete throws, this line is skipped and the transaction rolls back.
            activityDao.db.setTransactionSuccessful();
        } finally {
            activityDao.db.endTransaction();
            activityDao.deleteAllStatement.release(activityStatement);
        }
        ActivityTransitionDaoImpl transitionDao = (ActivityTransitionDaoImpl) this.database.activityTransitionDao();
        transitionDao.db.assertNotSuspendingTransaction();
        SqliteStatement transitionStatement = transitionDao.deleteAllStatement.acquire();
        transitionDao.db.beginTransaction();
        try {
            transitionStatement.executeUpdateDelete();
            transitionDao.db.setTransactionSuccessful();
        } finally {
            transitionDao.db.endTransaction();
            transitionDao.deleteAllStatement.release(transitionStatement);
        }
    }

    @Override
    public final void startDataCollection() {
        AuditClientHolder holder = this.activityClient;
        Duration interval = collectionInterval;
        // Request code 0 identifies the activity event registration; stopDataCollection removes it
        // with the same code.
        PendingIntent intent = createPendingIntent(0);
        ApiClient client = holder.client;
        // With the five-minute interval this is 300000 milliseconds.
        long toMillis = interval.toMillis();
        ApiCallBuilder builder = ApiCall.builder();
        builder.operation = new ActivityUpdatesRequestOp(toMillis, intent);
        builder.methodKey = 2401;
        AsyncResult task = client.execute(builder.build());
        // The shown listeners only log, so a failed request is not retried.
        task.addSuccessListener(ActivityEventStartSuccessListener.INSTANCE);
        task.addFailureListener(ActivityEventStartFailureListener.INSTANCE);
        // Transition updates are only requested once the flag has resolved to true.
        l1: {
            // Only a future that has already completed is read, so get() does not block here. A
            // flag that is still pending counts as disabled and falls through to the info log at
            // the end.
            if (this.featureFlags.isOptionalFeatureEnabled().isDone()) {
                try {
                    if (!((Boolean) this.featureFlags.isOptionalFeatureEnabled().get()).booleanValue()) {
                        break l1;
                    }
                } catch (ExecutionException | InterruptedException e) {
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) logger.atSevere()).withCause(e)).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityDataSource", "isActivityTransitionEventEnabled", 196, "ActivityDataSource.java")).log("Unable to determine if activity transitions enabled.");
                    // A failed or interrupted flag read is logged as severe and also counts as
                    // disabled.
                    break l1;
                }
                // Each listed activity type gets two entries, one with transition type 0 and one
                // with type 1, so these five types give ten entries in the request.
                List transitionTypes = ImmutableList.of(0, 8, 7, 1, 3);
                List requests = new ArrayList();
                int size = ((ImmutableList) transitionTypes).size;
                for (int i = 0; i < size; i++) {
                    int activityType = ((Integer) transitionTypes.get(i)).intValue();
                    ActivityTransitionBuilder builder1 = new ActivityTransitionBuilder();
                    builder1.activityType = activityType;
                    builder1.setTransitionType(0);
                    requests.add(builder1.build());
                    ActivityTransitionBuilder builder2 = new ActivityTransitionBuilder();
                    builder2.activityType = activityType;
                    builder2.setTransitionType(1);
                    requests.add(builder2.build());
                }
                ActivityTransitionRequest request = new ActivityTransitionRequest(requests, null, null);
                AuditClientHolder holder1 = this.activityClient;
                // Request code 1 keeps this registration separate from the activity event one.
                PendingIntent intent1 = createPendingIntent(1);
                ApiClient client1 = holder1.client;
                ApiCallBuilder builder3 = ApiCall.builder();
                builder3.operation = new RequestActivityTransitionsOp(request, intent1);
                builder3.methodKey = 2405;
                AsyncResult task2 = client1.execute(builder3.build());
                task2.addSuccessListener(ActivityTransitionStartSuccessListener.INSTANCE);
                task2.addFailureListener(ActivityTransitionStartFailureListener.INSTANCE);
                // Returning here skips the "not enabled" log, which is reached only through the
                // breaks or a flag that is still pending.
                return;
            }
        }
        ((LogBuilder) ((LogBuilder) logger.atInfo()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityDataSource", "startDataCollection", 87, "ActivityDataSource.java")).log("Activity transitions not enabled.");
    }

    @Override
    public final void stopDataCollection() {
        // Both removals are sent without waiting for each other, and each PendingIntent is
        // cancelled only by its own task's success listener.
        PendingIntent intent = createPendingIntent(0);
        ApiClient client = this.activityClient.client;
        ApiCallBuilder builder = ApiCall.builder();
        builder.operation = new RemoveActivityUpdatesOp(intent);
        builder.methodKey = 2402;
        addReceiverListeners(client.execute(builder.build()), intent, "activity event");
        PendingIntent intent1 = createPendingIntent(1);
        ApiClient client1 = this.activityClient.client;
        ApiCallBuilder builder1 = ApiCall.builder();
        builder1.operation = new RemoveActivityTransitionsOp(intent1);
        builder1.methodKey = 2406;
        addReceiverListeners(client1.execute(builder1.build()), intent1, "activity transition");
    }

    /**
     * Filled by ActivityDataSourceProvider.
     */
    public ActivityDataSource(Context context, AuditClientHolder activityClient, CensusRepository database, FirstLaunchFlags featureFlags) {
        this.context = context;
        this.activityClient = activityClient;
        this.database = database;
        this.featureFlags = featureFlags;
    }
}
