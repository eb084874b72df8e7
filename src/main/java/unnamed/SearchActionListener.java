/*
 * Handles the keyboard's search action in the fragment's address field by querying autocomplete
 * with the current text and opening the dropdown.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.maps.search.CustomAutocompleteFragment;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    final CustomAutocompleteFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; other actions return false, so the default handling
        // runs.
        if (i != 3) {
            return false;
        } else {
            CustomAutocompleteFragment fragment = this.fragment;
            AutocompleteService autocompleteService = fragment.autocompleteHelper;
            String text = fragment.addressInput.getText().toString();
            autocompleteService.getAutocompleteSuggestions(text, this.fragment);
            // Threshold 1 undoes the Integer.MAX_VALUE that AddressTextWatcher sets under touch
            // exploration, so the dropdown can show.
            this.fragment.addressInput.setThreshold(1);
            this.fragment.addressInput.showDropDown();
            return true;
        }
    }

    public SearchActionListener(CustomAutocompleteFragment fragment) {
        this.fragment = fragment;
    }
}
