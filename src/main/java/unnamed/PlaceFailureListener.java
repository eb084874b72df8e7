/*
 * Failure handler for a place fetch: logs the exception through PlacesService's logger under a
 * fixed log site, then passes it to the PlaceListener.
 */
package unnamed;

final class PlaceFailureListener implements OnFailureListener {
    private final PlaceListener callback;

    @Override
    public final void onFailure(Exception exception) {
        final PlaceListener callback = this.callback;
        LogBuilder logBuilder = (LogBuilder) ((LogBuilder) ((LogBuilder) PlacesService.LOGGER.b())
                .withCause(exception))
                .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/maps/search/PlacesServiceImpl", "lambda$fetchPlace$1", 38, "PlacesServiceImpl.java");
        logBuilder.log("Failed to fetch place for place id.");
        // Logging comes first, so the error is recorded even if the callback throws.
        callback.onError(exception);
    }

    public PlaceFailureListener(PlaceListener callback) {
        this.callback = callback;
    }
}
