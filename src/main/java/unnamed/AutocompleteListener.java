/*
 * Callback for autocomplete lookups: a list of suggestions on success, or the exception on
 * failure.
 */
package unnamed;

import java.util.List;

public interface AutocompleteListener {
    void onSuggestions(List suggestions);

    void onError2(Exception exception);
}
