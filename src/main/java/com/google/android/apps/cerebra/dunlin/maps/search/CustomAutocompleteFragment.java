/*
 * An address search fragment: it wires an autocomplete input to a suggestion adapter and to helper
 * listeners for typing, the keyboard action and item clicks. When suggestions arrive, it filters
 * them and replaces the adapter's rows. When a place is fetched, it copies the coordinates and the
 * address parts onto the carousel item held by resultCallback, then logs and reports usage. Errors
 * go to resultCallback, and onError2 also records them. The adapter and resultCallback are the
 * shared state: set up while the view exists and nulled in onDestroyView, so callbacks that come
 * later skip the UI work.
 */
package com.google.android.apps.cerebra.dunlin.maps.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.gms.maps.model.LatLng;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractEventLogger;
import unnamed.AddressComponent;
import unnamed.AddressComponents;
import unnamed.AutocompleteListener;
import unnamed.AutocompleteService;
import unnamed.AddressSelectionListener;
import unnamed.ExcludedTypePredicate;
import unnamed.SearchActionListener;
import unnamed.AddressTextWatcher;
import unnamed.PlaceListener;
import unnamed.PlacesService;
import unnamed.InjectingFragment;
import unnamed.PlaceErrorListener;
import unnamed.AddressEntryQuestionCardCarouselItem;
import unnamed.PlaceDetails;
import unnamed.LimitedSuggestionAdapter;
import unnamed.LogBuilder;

/**
 * Fragment (in its original and most common sense) that knows how to do all sorts of auto completed
 * address.
 */
public class CustomAutocompleteFragment extends InjectingFragment
    implements AutocompleteListener, PlaceListener {

  /**
   * Rows shown under the input. Set in onCreateView and nulled in onDestroyView, which is why
   * onSuggestions checks it before use.
   */
  public LimitedSuggestionAdapter adapter;

  public AddressAutocompleteTextView addressInput;

  public AutocompleteService autocompleteHelper;
  public PlacesService placesHelper;
  public AbstractEventLogger placesController;
  /**
   * Handed to ExcludedTypePredicate as its reference list each time new suggestions arrive.
   */
  public List predictions = new ArrayList<>();
  /**
   * Receives errors and supplies the carousel item that fetched places are written to. It is
   * nulled with the view, so every callback here checks it first.
   */
  public PlaceErrorListener resultCallback;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    View view = inflater.inflate(R.layout.custom_autocomplete_fragment, container, false);
    this.addressInput = (AddressAutocompleteTextView) view.findViewById(R.id.place_autocomplete_search_input);
    this.addressInput.setHint(R.string.address_search_hint);
    this.addressInput.setEnabled(true);

    AccessibilityManager accessibilityManager =
        (AccessibilityManager) getHostActivity().getSystemService(Context.ACCESSIBILITY_SERVICE);

    // With touch exploration on, suggestions are never shown automatically.
    if (accessibilityManager.isTouchExplorationEnabled()) {

      this.addressInput.setThreshold(Integer.MAX_VALUE);
    } else {
      // A threshold of 1 opens the dropdown from the first typed character.
      this.addressInput.setThreshold(1);
    }

    // The keyboard action, typing and item picks are each handled by a separate helper that holds
    // this fragment.
    this.addressInput.setOnEditorActionListener(new SearchActionListener(this));

    this.adapter = new LimitedSuggestionAdapter(contextWrapper);
    this.addressInput.setAdapter(adapter);

    this.addressInput.addTextChangedListener(new AddressTextWatcher(this, accessibilityManager));

    addressInput.setOnItemClickListener(new AddressSelectionListener(this));

    return view;
  }

  /**
   * An empty result is recorded as a close before filtering. The filtered list then replaces the
   * adapter's contents in full: three predictions with one excluded leave two rows. Once the view
   * is destroyed the adapter is null and the update is dropped.
   */
  @Override
  public final void onSuggestions(List newPredictions) {
    if (newPredictions.isEmpty()) {
      placesController.recordClose();
    }

    List limitedNewPredictions =
        (List)
            newPredictions.stream()
                .filter(new ExcludedTypePredicate(predictions))
                .collect(Collectors.toList());

    if (adapter != null) {
      adapter.clear();
      adapter.addAll(limitedNewPredictions);
    }
  }

  /**
   * Unlike onError, this records the exception message as an outcome before passing the exception
   * on.
   */
  @Override
  public final void onError2(Exception exception) {
    placesController.recordOutcome(exception.getMessage());
    if (resultCallback != null) {
      resultCallback.handleError(exception);
    }
  }

  /**
   * The input is re-enabled and the other options are cleared before the required fields are
   * checked. So even a result that lacks a location or address components, which is logged and
   * reported as a failure, leaves the input enabled, with no coordinates written.
   */
  @Override
  public final void onPlaceFetched(PlaceDetails result) {
    if (resultCallback != null) {
      resultCallback
          .addressAutocompleteTextView
          .setEnabled(true);
      AddressEntryQuestionCardCarouselItem carouselItem = resultCallback.carouselItem;
      // A selected place clears any previously checked option.
      if (carouselItem.shouldShowOtherOptionButtons) {
        carouselItem.selectedOption = 1;
        carouselItem.notAvailableButton.setChecked(false);
        resultCallback.carouselItem.negativeButton.setChecked(false);
      }
      LatLng location = result.latLng;
      AddressComponents addressComponents = result.addressComponents;

      if (location == null || addressComponents == null) {
        ((LogBuilder) ((LogBuilder) AddressEntryQuestionCardCarouselItem.typeKey.atWarning())
                .at(
                    "com/google/android/apps/cerebra/dunlin/studyapi/carouselcards/AddressEntryQuestionCardCarouselItem$1",
                    "onPlaceSelected",
                    230,
                    "AddressEntryQuestionCardCarouselItem.java"))
            .log("Unable to complete search, result doesn't contain the required fields.");
        resultCallback
            .carouselItem
            .appUsageReporter
            .reportFailure("Unable to complete search, result doesn't contain the required fields.");

        return;
      } else {
        resultCallback.carouselItem.latitude = location.latitude;
        resultCallback.carouselItem.longitude = location.longitude;
      }

      String country = "";
      String state = "";
      String county = "";
      String zipcode = "";

      // A component can list several types, so one component can fill more than one field, and a
      // later component with the same type overwrites an earlier value. Any type that never
      // appears keeps its empty string, which is what the log line then shows.
      for (AddressComponent component : (List<AddressComponent>) addressComponents.components) {
        for (String type : (List<String>) component.types) {
          switch (type) {
            case "country":
              // Country takes the short name and is only logged. The three cases below take the
              // long name and also store it on the carousel item.
              country = component.shortName;

              break;
            case "administrative_area_level_1":
              state = component.longName;
              resultCallback.carouselItem.street = state;

              break;
            case "administrative_area_level_2":
              county = component.longName;
              resultCallback.carouselItem.city = county;

              break;
            case "postal_code":
              zipcode = component.longName;
              resultCallback.carouselItem.zipCode = zipcode;
              break;
            default:
              break;
          }
        }
      }

      ((LogBuilder) ((LogBuilder) AddressEntryQuestionCardCarouselItem.typeKey.atInfo())
              .at(
                  "com/google/android/apps/cerebra/dunlin/studyapi/carouselcards/AddressEntryQuestionCardCarouselItem$1",
                  "onPlaceSelected",
                  223,
                  "AddressEntryQuestionCardCarouselItem.java"))
          .logFormat(
              "Selected Place details: %s, Country: %s, State: %s, County: %s, Postal Code: %s",
              location, country, state, county, zipcode);
      // Reached only when the place had both a location and address components.
      resultCallback
          .carouselItem
          .appUsageReporter
          .reportUsage();
    }
  }

  /**
   * Forwards the exception without recording anything, unlike onError2.
   */
  @Override
  public final void onError(Exception exception) {
    if (resultCallback != null) {
      resultCallback.handleError(exception);
    }
  }

  /**
   * With the adapter and callback gone, service callbacks that arrive after the view is torn down
   * do no UI or callback work.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    this.adapter = null;
    this.resultCallback = null;
  }
}
