/*
 * Logs at info when the activity event update request succeeds; the Void result is cast and not
 * used.
 */
package unnamed;

final class ActivityEventStartSuccessListener implements OnSuccessListener {
    /**
     * One stateless instance is shared by every start request; the private constructor keeps it
     * the only one.
     */
    static final OnSuccessListener INSTANCE = new ActivityEventStartSuccessListener();

    @Override
    public final void onSuccess(Object result) {
        Void v = (Void) result;
        ((LogBuilder) ((LogBuilder) ActivityDataSource.logger.atInfo()).withSourceLocation("com/google/android/apps/cerebra/dunlin/datasource/activity/ActivityDataSource", "lambda$requestActivityEventUpdates$0", 115, "ActivityDataSource.java")).log("Successfully started activity event receiver");
    }

    private ActivityEventStartSuccessListener() {
    }
}
