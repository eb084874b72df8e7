/*
 * Reacts to a tap on an autocomplete suggestion in the fragment's address field. It writes the
 * suggestion's formatted text into the field and asks the fragment's places helper to fetch that
 * place. The async result goes back to the fragment through success and failure listeners. It then
 * hides the soft keyboard and clears the field's focus.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.google.android.apps.cerebra.dunlin.maps.search.AddressAutocompleteTextView;
import com.google.android.apps.cerebra.dunlin.maps.search.CustomAutocompleteFragment;

import java.util.Arrays;
import java.util.List;

public final class AddressSelectionListener implements AdapterView.OnItemClickListener {
    private final CustomAutocompleteFragment fragment;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int pos, long j) {
        List<PlaceField> asList;
        PlaceRequestBuilder newBuilder;
        CustomAutocompleteFragment fragment = this.fragment;
        LimitedSuggestionAdapter adapter = fragment.adapter;
        if (adapter != null) {
            PlaceSuggestion item = (PlaceSuggestion) adapter.getItem(pos);
            AddressAutocompleteTextView addressAutocompleteTextView = fragment.addressInput;
            if (addressAutocompleteTextView != null && item != null) {
                String formatted = PlaceSuggestion.formatText(item.primaryText, item.secondaryText, null);
                addressAutocompleteTextView.setText(formatted);
                // Only address components and coordinates are requested for the chosen place.
                asList = Arrays.asList(PlaceField.ADDRESS_COMPONENTS, PlaceField.LAT_LNG);
                PlacesService placesService = fragment.placesHelper;
                String str = item.placeId;
                newBuilder = PlaceRequest.builder(str, asList);
                PlaceRequest build = newBuilder.build();
                AsyncResult fetchPlace = placesService.client.fetchPlace(build);
                // The fragment itself receives the fetched place, or the error from the failure
                // listener.
                fetchPlace.addOnSuccessListener(new PlaceSuccessListener(fragment));
                fetchPlace.addOnFailureListener(new PlaceFailureListener(fragment));
                View view2 = fragment.addressInput;
                InputMethodManager inputMethodManager = (InputMethodManager) view2.getContext().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
            }
        }
        // Runs on every tap, even when no suggestion was resolved, so focus always leaves the
        // field; addressInput must already be set here.
        fragment.addressInput.clearFocus();
    }

    public AddressSelectionListener(CustomAutocompleteFragment fragment) {
        this.fragment = fragment;
    }
}
