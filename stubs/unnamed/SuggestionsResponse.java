package unnamed;

import java.util.List;

/** Stand-in for the Places SDK's autocomplete response: the predictions, best first. */
public final class SuggestionsResponse {
    public final List<PlaceSuggestion> suggestions;

    SuggestionsResponse(List<PlaceSuggestion> suggestions) {
        this.suggestions = suggestions;
    }
}
