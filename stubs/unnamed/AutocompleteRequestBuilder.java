package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Places SDK's autocomplete request builder; query is set directly. */
public final class AutocompleteRequestBuilder {
    public String query;
    private List<String> countries = new ArrayList<>();

    public AutocompleteRequestBuilder setCountries(List<String> countries) {
        this.countries = new ArrayList<>(countries);
        return this;
    }

    public AutocompleteRequest build() {
        return new AutocompleteRequest(query, countries);
    }
}
