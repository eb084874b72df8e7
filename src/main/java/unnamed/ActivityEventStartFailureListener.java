/*
 * Logs a warning, with the cause attached, when the request for periodic activity event updates
 * fails.
 */
package unnamed;

final class ActivityEventStartFailureListener implements OnFailureListener {
    /**
     * One stateless instance is shared by every start request; the private constructor keeps it
     * the only one.
     */
    static final OnFailureListener INSTANCE = new ActivityEventStartFailureListener();

    @Override
    public final void onFailure(Exception e) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) ActivityDataSource.logger.atWarning()).withCause(e)).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityDataSource", "lambda$requestActivityEventUpdates$1", 117, "ActivityDataSource.java")).log("Failed to start activity event receiver");
    }

    private ActivityEventStartFailureListener() {
    }
}
