package unnamed;

import java.util.List;

/** Stand-in for the Places SDK's autocomplete request: the text typed and the countries asked for. */
public final class AutocompleteRequest {
    public final String query;
    public final List<String> countries;

    AutocompleteRequest(String query, List<String> countries) {
        this.query = query;
        this.countries = countries;
    }

    public static AutocompleteRequestBuilder builder() {
        return new AutocompleteRequestBuilder();
    }
}
