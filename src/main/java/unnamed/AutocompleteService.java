/*
 * Wraps a Places client to run autocomplete queries limited to the US. The constructor sets up the
 * Places API key from the manifest before it creates the client. Each query's async result is
 * passed to the given listener through success and failure adapters.
 */
package unnamed;

import android.content.Context;

public final class AutocompleteService {
    private final PlacesClient client;
    public static final Logger LOGGER = Logger.forInjectedClassName("com/google/android/apps/cerebra/dunlin/maps/search/AutocompleteServiceImpl");

    public AutocompleteService(Context context) {
        PlacesUtil.initApiKey(context);
        PlacesClient client = Places.createClient(context);
        this.client = client;
    }

    public final void getAutocompleteSuggestions(String str, AutocompleteListener autocompleteListener) {
        AutocompleteRequestBuilder newBuilder = AutocompleteRequest.builder();
        // Only US results are requested; the country list has that single entry.
        newBuilder.setCountries(ImmutableList.copyOf(new String[]{"US"}));
        newBuilder.query = str;
        AutocompleteRequest build = newBuilder.build();
        AsyncResult autocomplete = this.client.findAutocompletePredictions(build);
        autocomplete.addOnSuccessListener(new SuggestionsSuccessListener(autocompleteListener));
        autocomplete.addOnFailureListener(new SuggestionsFailureListener(autocompleteListener));
    }
}
