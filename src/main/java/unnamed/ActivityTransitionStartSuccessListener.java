/*
 * Logs at info when the activity transition update request succeeds; the Void result is cast and
 * not used.
 */
package unnamed;

final class ActivityTransitionStartSuccessListener implements OnSuccessListener {
    /**
     * One stateless instance is shared by every start request; the private constructor keeps it
     * the only one.
     */
    static final OnSuccessListener INSTANCE = new ActivityTransitionStartSuccessListener();

    @Override
    public final void onSuccess(Object result) {
        Void v = (Void) result;
        ((LogBuilder) ((LogBuilder) ActivityDataSource.logger.atInfo()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityDataSource", "lambda$requestActivityTransitionUpdates$2", 149, "ActivityDataSource.java")).log("Successfully started activity transition receiver");
    }

    private ActivityTransitionStartSuccessListener() {
    }
}
