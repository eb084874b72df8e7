/*
 * Runs after a receiver registration has been removed: it cancels the matching PendingIntent and
 * logs the receiver's name.
 */
package unnamed;

import android.app.PendingIntent;

final class CancelReceiverSuccessListener implements OnSuccessListener {
    private final PendingIntent pendingIntent;
    private final String receiverName;

    @Override
    public final void onSuccess(Object result) {
        PendingIntent pendingIntent = this.pendingIntent;
        String receiverName = this.receiverName;
        Void v = (Void) result;
        Logger logger = ActivityDataSource.logger;
        // Cancelling only after the removal succeeds keeps the PendingIntent valid while the
        // registration may still exist; CancelReceiverFailureListener leaves it as it is.
        pendingIntent.cancel();
        ((LogBuilder) ((LogBuilder) ActivityDataSource.logger.atInfo()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityDataSource", "lambda$handleCancelTask$4", 159, "ActivityDataSource.java")).logFormat("Successfully stopped %s receiver", receiverName);
    }

    public CancelReceiverSuccessListener(PendingIntent pendingIntent, String receiverName) {
        this.pendingIntent = pendingIntent;
        this.receiverName = receiverName;
    }
}
