/*
 * Forwards each edit of the fragment's address field to the autocomplete service, with the
 * fragment as the listener for results; only onTextChanged acts.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.accessibility.AccessibilityManager;

import com.google.android.apps.cerebra.dunlin.maps.search.CustomAutocompleteFragment;

public final class AddressTextWatcher implements TextWatcher {
    final AccessibilityManager accessibilityManager;
    final CustomAutocompleteFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // With touch exploration on, no query is sent, and a threshold of Integer.MAX_VALUE keeps
        // the dropdown from opening by itself; SearchActionListener sets the threshold back to 1
        // on a search action.
        if (this.accessibilityManager.isTouchExplorationEnabled()) {
            this.fragment.addressInput.setThreshold(Integer.MAX_VALUE);
            this.fragment.addressInput.dismissDropDown();
            return;
        }
        AutocompleteService autocompleteService = this.fragment.autocompleteHelper;
        autocompleteService.getAutocompleteSuggestions(charSequence.toString(), this.fragment);
    }

    public AddressTextWatcher(CustomAutocompleteFragment fragment, AccessibilityManager accessibilityManager) {
        this.fragment = fragment;
        this.accessibilityManager = accessibilityManager;
    }
}
