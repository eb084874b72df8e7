/*
 * Success handler for autocomplete queries that passes the response's suggestion list to the
 * AutocompleteListener.
 */
package unnamed;

final class SuggestionsSuccessListener implements OnSuccessListener {
    private final AutocompleteListener callback;

    @Override
    public final void onSuccess(Object o) {
        callback.onSuggestions(((SuggestionsResponse) o).suggestions);
    }

    public SuggestionsSuccessListener(AutocompleteListener callback) {
        this.callback = callback;
    }
}
