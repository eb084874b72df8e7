/*
 * Logs a warning, with the cause attached, when the request for activity transition updates fails.
 */
package unnamed;

final class ActivityTransitionStartFailureListener implements OnFailureListener {
    /**
     * One stateless instance is shared by every start request; the private constructor keeps it
     * the only one.
     */
    static final OnFailureListener INSTANCE = new ActivityTransitionStartFailureListener();

    @Override
    public final void onFailure(Exception e) {
        ((LogBuilder) ((LogBuilder) ((LogBuilder) ActivityDataSource.logger.atWarning()).withCause(e)).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityDataSource", "lambda$requestActivityTransitionUpdates$3", 151, "ActivityDataSource.java")).log("Failed to start activity transition receiver");
    }

    private ActivityTransitionStartFailureListener() {
    }
}
