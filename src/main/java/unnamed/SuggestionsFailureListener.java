/*
 * Failure handler for autocomplete queries: logs the exception through AutocompleteService's
 * logger under a fixed log site, then reports it to the AutocompleteListener via onError2.
 */
package unnamed;

final class SuggestionsFailureListener implements OnFailureListener {
    private final AutocompleteListener callback;

    @Override
    public final void onFailure(Exception exception) {
        final AutocompleteListener callback = this.callback;
        LogBuilder logBuilder = (LogBuilder) ((LogBuilder) ((LogBuilder) AutocompleteService.LOGGER.b())
                .withCause(exception))
                .withInjectedLogSite("com/google/android/apps/cerebra/dunlin/maps/search/AutocompleteServiceImpl", "lambda$getAutocompleteSuggestions$1", 36, "AutocompleteServiceImpl.java");
        logBuilder.log("Failed to get autocomplete results.");
        // The listener receives the same exception that was just logged.
        callback.onError2(exception);
    }

    public SuggestionsFailureListener(AutocompleteListener callback) {
        this.callback = callback;
    }
}
