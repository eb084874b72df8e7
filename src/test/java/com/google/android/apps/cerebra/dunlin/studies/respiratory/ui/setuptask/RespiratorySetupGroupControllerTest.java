/*
 * Drives the respiratory setup card group under Robolectric and checks what it stores. open()
 * grants permissions, builds the main activity, registers two launchers, puts a ViewPager2 with a
 * CarouselItemAdapter inside a dialog, wires a controller to them with a listener that appends
 * carousel callbacks to events, and binds it. Tests then act on cards by pager position, either
 * through views (click, search, choose) or by calling notifyItemInteraction with a Bundle. They
 * check the pager's position, the adapter's item count, the log, the SetupResponse in the
 * respiratory database and the study's contributing flag. Each action idles the main looper so
 * posted work has run before the next assertion.
 */
package com.google.android.apps.cerebra.dunlin.studies.respiratory.ui.setuptask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.maps.search.CustomAutocompleteFragment;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$PrimaryWorkResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$WorkType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import unnamed.ActivityLauncher;
import unnamed.ActivityResultCallback;
import unnamed.AddressEntryQuestionCardCarouselItem;
import unnamed.CarouselItemAdapter;
import unnamed.CarouselListener;
import unnamed.ComponentProvider;
import unnamed.DunlinAppComponent;
import unnamed.LimitedSuggestionAdapter;
import unnamed.PlaceSuggestion;
import unnamed.RequestPermissionContract;
import unnamed.RespiratorySetupGroupController;
import unnamed.SetupResponse;
import unnamed.SetupResponseDao_Impl;
import unnamed.StartActivityForResultContract;
import unnamed.StudyPrefs;

/**
 * The respiratory study's setup group, its cards in a pager in a dialog over the main screen as
 * the card dialog hosts them: permissions, the home address found by address search, the kind of
 * work and the work address, and the finished card.
 */
@RunWith(RobolectricTestRunner.class)
public class RespiratorySetupGroupControllerTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private MainActivity activity;
  private RespiratorySetupGroupController controller;
  private ViewPager2 pager;
  /**
   * Listener callbacks as labels, in the order they arrive, and new for each test instance; tests
   * read the first entry (the "0/5" progress report) or the last one ("finished", "exited").
   */
  private final List<String> events = new ArrayList<>();

  /**
   * Runs every task queued on the main looper; Robolectric holds posted work until the looper is
   * idled, so views, suggestions and card moves are current only after this.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * The application's generated component, cast so tests can reach the same respiratory database
   * and study prefs providers the app uses.
   */
  private static DunlinAppComponent app() {
    return (DunlinAppComponent) ((ComponentProvider) RuntimeEnvironment.getApplication()).getGeneratedComponent();
  }

  /**
   * Sets up one test's carousel; with no arguments nothing is granted, which the denial test
   * relies on. Permissions are granted before the activity is built so they are in place from the
   * start.
   */
  private void open(String... permissions) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).create();
    activity = main.get();
    // The launchers are registered while the activity is created, as the app's fragments do.
    ActivityLauncher permissionLauncher =
        activity.registerForActivityResult(new RequestPermissionContract(), new ActivityResultCallback() {});
    ActivityLauncher settingsLauncher =
        activity.registerForActivityResult(new StartActivityForResultContract(), new ActivityResultCallback() {});
    main.start().postCreate(null).resume().visible();
    // Polls until the main activity reports its UI loaded, so the host fragment and dialog are
    // added to a ready screen.
    Eventually.until("main screen loaded", () -> activity.uiLoaded);
    Fragment host = new Fragment();
    activity.getSupportFragmentManager().add(0, host, "setup_host");
    controller = new RespiratorySetupGroupController(host, permissionLauncher, settingsLauncher);
    // The pager lives in a plain Dialog built on the activity, and the controller's adapter and
    // pager fields are assigned directly before bind.
    Dialog dialog = new Dialog(activity);
    pager = new ViewPager2(dialog.getContext());
    CarouselItemAdapter adapter = new CarouselItemAdapter();
    pager.j();
    pager.a(adapter);
    dialog.setContentView(pager);
    controller.adapter = adapter;
    controller.viewPager = pager;
    // Only four callbacks are recorded; onItemRangeChanged becomes "position/total", so a
    // five-card group at position 0 reports "0/5".
    controller.listener = new CarouselListener() {
      @Override public void onStart() {}
      @Override public void onItemChanged(int i, int i2) {}
      @Override public void onComplete() {}
      @Override public void onDismiss() {}
      @Override public void onCarouselLoaded() { events.add("finished"); }
      @Override public void onCarouselScrolled() { events.add("exited"); }
      @Override public void onCarouselEmpty() { events.add("progress hidden"); }
      @Override public void onItemRangeChanged(int position, int total) { events.add(position + "/" + total); }
    };
    // bind runs after the adapter, pager and listener are set; after it, show and idle, the first
    // recorded event is expected to be "0/5".
    controller.bind();
    dialog.show();
    idle();
  }

  /**
   * Returns the card at a pager position: the pager's first child is its RecyclerView, measuring
   * it lays out its children, and the child index is used as the card's position.
   */
  private View card(int position) {
    RecyclerView cards = (RecyclerView) pager.getChildAt(0);
    cards.measure(0, 0);
    return cards.getChildAt(position);
  }

  /**
   * Clicks a view inside a card, then idles so the controller's response, such as moving to the
   * next card, has happened before the caller asserts.
   */
  private void click(int position, int viewId) {
    card(position).findViewById(viewId).performClick();
    idle();
  }

  /** Types into the address card's search and picks the suggestion with the given main text. */
  private LimitedSuggestionAdapter search(int position, String typed) {
    AutoCompleteTextView input = card(position).findViewById(R.id.place_autocomplete_search_input);
    // Setting the text starts filtering; idling lets the suggestions reach the adapter before it
    // is read.
    input.setText(typed);
    idle();
    // The suggestions come from the CustomAutocompleteFragment found by id in the activity's
    // fragment manager; nothing is picked here, the caller does that with choose.
    CustomAutocompleteFragment search = (CustomAutocompleteFragment)
        activity.getSupportFragmentManager().findFragmentById(R.id.autocomplete_fragment);
    return search.adapter;
  }

  /**
   * Picks the first suggestion whose primaryText equals mainText by calling the input's item-click
   * listener with its index as both position and id, as a tap on that row would; null items are
   * skipped, and no match fails the test with an AssertionError naming the text.
   */
  private void choose(int position, LimitedSuggestionAdapter suggestions, String mainText) {
    AutoCompleteTextView input = card(position).findViewById(R.id.place_autocomplete_search_input);
    for (int i = 0; i < suggestions.getCount(); i++) {
      if (suggestions.getItem(i) != null && ((PlaceSuggestion) suggestions.getItem(i)).primaryText.equals(mainText)) {
        input.getOnItemClickListener().onItemClick(null, null, i, i);
        idle();
        return;
      }
    }
    throw new AssertionError(mainText + " not suggested");
  }

  /**
   * Collects primaryText from view-type-0 rows only, so rows of other types are not counted; an
   * empty list means no place was suggested.
   */
  private static List<String> mainTexts(LimitedSuggestionAdapter suggestions) {
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < suggestions.getCount(); i++) {
      if (suggestions.getItemViewType(i) == 0) {
        texts.add(((PlaceSuggestion) suggestions.getItem(i)).primaryText);
      }
    }
    return texts;
  }

  /**
   * Granted before the activity opens in every test but the denial test, which opens with none.
   */
  private static final String[] ALL_PERMISSIONS = {"android.permission.ACTIVITY_RECOGNITION",
      "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
      "android.permission.ACCESS_BACKGROUND_LOCATION"};

  @Test
  public void setupStoresTheAnswersAndSetsTheStudyContributing() {
    open(ALL_PERMISSIONS);
    assertEquals("0/5", events.get(0));
    click(0, R.id.allow_button);
    click(1, R.id.allow_button);
    // Allowing both permission cards moves the pager past them to the home address card at
    // position 2.
    assertEquals(2, pager.getCurrentItem());

    // Home: a suggestion for the typed text, then its address parts and coordinates on submit.
    choose(2, search(2, "350 5th"), "350 5th Avenue");
    assertTrue(card(2).findViewById(R.id.address_entry_submit_button).isEnabled());
    click(2, R.id.address_entry_submit_button);

    // A kind of work from the dropdown brings in the work address card before the finished card.
    AutoCompleteTextView workType = card(3).findViewById(R.id.carousel_single_dropdown_response_question_auto_complete_view);
    // setText with filter false changes the shown text without filtering, and the item-click call
    // at position 2 selects the entry directly, as a tap on the dropdown would.
    workType.setText("Education", false);
    workType.getOnItemClickListener().onItemClick(null, null, 2, 2);
    click(3, R.id.carousel_single_dropdown_response_question_continue_btn);
    // Choosing a kind of work grows the group from five to six cards, and the pager moves to the
    // added work address card at 4.
    assertEquals(6, controller.adapter.getItemCount());
    assertEquals(4, pager.getCurrentItem());

    choose(4, search(4, "400 broad"), "400 Broad Street");
    click(4, R.id.address_entry_submit_button);
    // Polls, idling each time, until the pager reaches the finished card at 5, which the test
    // takes as the setup saved; only then is the stored row read.
    Eventually.until("setup saved", () -> {
      idle();
      return pager.getCurrentItem() == 5;
    });

    // Reads back the setup response from the app's own database provider; the home values come
    // from the chosen "350 5th Avenue" suggestion and the work values from "400 Broad Street".
    SetupResponse stored = ((SetupResponseDao_Impl) ((RespiratoryStudyDatabase) app().respiratoryDatabaseProvider.get())
        .checkInSurveyDao()).getSetupResponse().get();
    assertEquals("New York County", stored.homeLocation.county);
    assertEquals("New York", stored.homeLocation.state);
    assertEquals("10118", stored.homeLocation.postalCode);
    assertEquals(40.748817, stored.homeLocation.coordinates.latitude, 1e-6);
    assertEquals(-73.985428, stored.homeLocation.coordinates.longitude, 1e-6);
    assertEquals(SetupResponseEventEntity$WorkType.EDUCATION, stored.workType);
    assertEquals(SetupResponseEventEntity$PrimaryWorkResponse.YES, stored.primaryWorkResponse);
    assertEquals("King County", stored.workLocation.get().county);
    assertEquals("98109", stored.workLocation.get().postalCode);
    // Finishing setup also marks the respiratory study as contributing in the study prefs.
    assertTrue(((StudyPrefs) app().studyPrefsProvider.get()).isContributing("respiratory_study"));

    // Submitting the finished card ends the group, recorded by the listener as "finished".
    click(5, R.id.carousel_submit_button);
    assertEquals("finished", events.get(events.size() - 1));
  }

  @Test
  public void notWorkingSavesWithoutAWorkAddress() {
    open(ALL_PERMISSIONS);
    // Jumps past the permission cards; the home address is then submitted without choosing any
    // suggestion.
    controller.advanceToCard(2);
    click(2, R.id.address_entry_submit_button);
    // Answer one on the work type card is stored as not working, so no work address card is added:
    // the finished card stays at 4 and the group keeps five cards.
    click(3, R.id.carousel_single_dropdown_response_question_answer_one_button);
    click(3, R.id.carousel_single_dropdown_response_question_continue_btn);
    Eventually.until("setup saved", () -> {
      idle();
      return pager.getCurrentItem() == 4;
    });
    SetupResponse stored = ((SetupResponseDao_Impl) ((RespiratoryStudyDatabase) app().respiratoryDatabaseProvider.get())
        .checkInSurveyDao()).getSetupResponse().get();
    assertEquals(SetupResponseEventEntity$WorkType.NOT_CURRENTLY_WORKING, stored.workType);
    assertEquals(SetupResponseEventEntity$PrimaryWorkResponse.NO, stored.primaryWorkResponse);
    assertEquals(Optional.empty(), stored.workLocation);
    assertEquals(5, controller.adapter.getItemCount());
  }

  @Test
  public void rejectingAPermissionLeavesTheGroup() {
    open();
    // Denying the first card leaves the group, recorded as "exited", while the pager stays on card
    // 0.
    click(0, R.id.deny_button);
    assertEquals("exited", events.get(events.size() - 1));
    assertEquals(0, pager.getCurrentItem());
  }

  @Test
  public void aOneTimeGrantDropsTheFinishedCard() {
    open(ALL_PERMISSIONS);
    // The bundle a permission card sends: the question key names the card and permission_outcome
    // carries the outcome, delivered as from position 1.
    Bundle oneTime = new Bundle();
    oneTime.putString("question", "location_permission_card");
    oneTime.putInt("permission_outcome", 2);
    // The same notice twice still leaves four of the five cards, one fewer rather than two, with
    // cardRemoved set.
    controller.notifyItemInteraction(oneTime, 1);
    controller.notifyItemInteraction(oneTime, 1);
    assertEquals(4, controller.adapter.getItemCount());
    assertTrue(controller.cardRemoved);
  }

  @Test
  public void aMissingAnswerIsLoggedAndIgnored() {
    open(ALL_PERMISSIONS);
    // Clearing first keeps messages logged during setup out of the checked list.
    ShadowLog.clear();
    // Three malformed notices: one with no question key, a work type notice with no answer, and an
    // unknown question.
    controller.notifyItemInteraction(new Bundle(), 0);
    Bundle noWorkType = new Bundle();
    noWorkType.putString("question", "work_type_card");
    controller.notifyItemInteraction(noWorkType, 3);
    Bundle unknown = new Bundle();
    unknown.putString("question", "no_such_card");
    controller.notifyItemInteraction(unknown, 0);

    List<String> logged = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      logged.add(item.msg);
    }
    // The whole log is the failure message, so a mismatch shows what was logged instead.
    assertTrue(logged.toString(), logged.contains("Controller notified of interaction, but info bundle is missing question information"));
    assertTrue(logged.toString(), logged.contains("Controller notified of interaction, but workTypeResponse value is missing"));
    assertTrue(logged.toString(), logged.contains("Unknown card, doing nothing"));
    // None of the three notices moves the pager or changes the card count.
    assertEquals(0, pager.getCurrentItem());
    assertEquals(5, controller.adapter.getItemCount());
  }

  @Test
  public void addressSearchSuggestsUsPlacesForTheTypedWordsAndFillsTheChosenOnesParts() {
    open(ALL_PERMISSIONS);
    // Starts on the home address card so its search field is the one typed into.
    controller.advanceToCard(2);
    // Localities and countries are left out; so are places outside the US.
    assertEquals(List.of("400 Broad Street", "85 Pike Street"), mainTexts(search(2, "seattle")));
    assertEquals(List.of(), mainTexts(search(2, "downing street")));

    // With a second word, only one of the two earlier results is left.
    LimitedSuggestionAdapter suggestions = search(2, "pike seat");
    assertEquals(List.of("85 Pike Street"), mainTexts(suggestions));
    choose(2, suggestions, "85 Pike Street");
    // The choice is written into the card's item: the coordinates and, as the fields are read
    // here, "Washington" in street, "King County" in city and the postal code in zipCode.
    AddressEntryQuestionCardCarouselItem item = (AddressEntryQuestionCardCarouselItem) controller.adapter.getItem(2);
    assertEquals(47.609722, item.latitude, 1e-6);
    assertEquals(-122.342222, item.longitude, 1e-6);
    assertEquals("Washington", item.street);
    assertEquals("King County", item.city);
    assertEquals("98101", item.zipCode);
  }
}
