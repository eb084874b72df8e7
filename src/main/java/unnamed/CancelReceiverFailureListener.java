/*
 * Logs a failed request to remove an activity receiver registration, labelled with receiverName. A
 * SecurityException is logged at info without its cause, with a message that treats a missing
 * permission as expected. Any other exception is logged as a warning with the cause attached. In
 * both cases the PendingIntent is left uncancelled.
 */
package unnamed;

final class CancelReceiverFailureListener implements OnFailureListener {
    private final String receiverName;

    @Override
    public final void onFailure(Exception e) {
        String receiverName = this.receiverName;
        Logger logger = ActivityDataSource.logger;
        if (e instanceof SecurityException) {
            ((LogBuilder) ((LogBuilder) ActivityDataSource.logger.atInfo()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityDataSource", "lambda$handleCancelTask$5", 165, "ActivityDataSource.java")).logFormat("Missing activity permissions to remove %s receiver. This is expected if the user manually disabled the permission, or it was never enabled in the first place.", receiverName);
        } else {
            ((LogBuilder) ((LogBuilder) ((LogBuilder) ActivityDataSource.logger.atWarning()).withCause(e)).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityDataSource", "lambda$handleCancelTask$5", 171, "ActivityDataSource.java")).logFormat("Failed to stop %s receiver", receiverName);
        }
    }

    public CancelReceiverFailureListener(String receiverName) {
        this.receiverName = receiverName;
    }
}
