/*
 * Opens MainActivity on its Data tab and checks the cards and navigation it offers with and
 * without a contributing study. openDataTab starts the activity with the DATA bottom-nav extra and
 * asserts that the data fragment is the current destination. finishSetup writes a setup response
 * straight into the respiratory study's database. The tests then poll the card list and click
 * through to the passive signals list and a signal's detail page. They also check that navigating
 * to the detail page without all its arguments throws.
 */
package com.google.android.apps.cerebra.dunlin.dataviz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$PrimaryWorkResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$WorkType;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApplicationContextFactory;
import unnamed.Coordinates;
import unnamed.DatabaseProvider;
import unnamed.LocationEntity2;
import unnamed.SetupResponse;
import unnamed.SetupResponseBuilder;
import unnamed.SetupResponseDao_Impl;
import unnamed.SignalType;
import unnamed.SignalValueBuilder;
import unnamed.SignalsListViewModel;
import unnamed.ViewModelProvider;

/** The Data tab from the app's start: its cards, the passive signals list and a signal's page. */
@RunWith(RobolectricTestRunner.class)
public class DataTabTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private static MainActivity openDataTab() {
    // The extra keyBottomNavPage with value DATA is expected to open the Data tab at start, as the
    // assertion below checks, so no tab click is needed.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("keyBottomNavPage", "DATA")).setup().get();
    Eventually.until("main screen loaded", () -> activity.uiLoaded);
    assertEquals(R.id.dataFragment, activity.navController.getCurrentDestination().id);
    return activity;
  }

  /** Finishes the respiratory study's setup, which makes it a contributing study. */
  private static void finishSetup(Instant time) {
    // The setup response is written straight into the respiratory study database through its DAO's
    // insertion adapter, with no check-in screen involved.
    RespiratoryStudyDatabase database = (RespiratoryStudyDatabase)
        new DatabaseProvider(new ApplicationContextFactory(RuntimeEnvironment.getApplication())).a();
    // The coordinates are set on the builder's instance directly and then built into the value the
    // home address takes.
    SignalValueBuilder coordinates = Coordinates.DEFAULT_INSTANCE.createBuilder();
    ((Coordinates) coordinates.instance).latitude = 39.7;
    ((Coordinates) coordinates.instance).longitude = -75.6;
    SetupResponseBuilder setup = SetupResponse.builder();
    setup.setTimestamp(time);
    setup.setHomeAddress(new LocationEntity2((Coordinates) coordinates.build(), "19801", "New Castle County", "Delaware"));
    setup.setWorkType(SetupResponseEventEntity$WorkType.EDUCATION);
    setup.setPrimaryWorkResponse(SetupResponseEventEntity$PrimaryWorkResponse.NO);
    ((SetupResponseDao_Impl) database.checkInSurveyDao()).insertionAdapter.insert(setup.build());
  }

  private static RecyclerView cards(MainActivity activity) {
    return activity.findViewById(R.id.list);
  }

  @Test
  public void withoutContributingStudyNoPassiveSignalsCard() {
    MainActivity activity = openDataTab();
    RecyclerView cards = cards(activity);
    // The view model comes from the activity's provider, and a non-null value means the cards have
    // been published, so a count of zero children then really means no card.
    SignalsListViewModel viewModel = new ViewModelProvider(activity, null).get(SignalsListViewModel.class);
    Eventually.until("cards published", () -> viewModel.liveData.getValue() != null);
    // Without a finished setup, no card is shown at all, not even the passive signals one.
    assertEquals(0, cards.getChildCount());

    // The settings chip opens the studies page.
    activity.findViewById(R.id.data_viz_settings_chip).performClick();
    Eventually.until("studies page", () -> activity.navController.getCurrentDestination().id == R.id.studiesFragment);
  }

  @Test
  public void passiveSignalsCardListsSignalsAndOpensTheirDetail() {
    // The start is three days back, truncated to whole seconds, and the first signal row below is
    // expected to show 4 days for it.
    Instant start = Instant.now().minus(Duration.ofDays(3)).truncatedTo(ChronoUnit.SECONDS);
    finishSetup(start);
    MainActivity activity = openDataTab();
    RecyclerView cards = cards(activity);
    // With a finished setup two cards appear, and the first one is the passive signals card.
    Eventually.until("passive signals card shown", () -> cards.getChildCount() == 2);
    View card = cards.getChildAt(0);
    // The card counts eight signals, matching the eight rows the list must show once opened.
    assertEquals("8", ((TextView) card.findViewById(R.id.signal_count)).getText().toString());

    card.performClick();
    Eventually.until("list shown", () -> activity.findViewById(R.id.passive_signals_list) != null
        && ((RecyclerView) activity.findViewById(R.id.passive_signals_list)).getChildCount() == 8);
    assertEquals(R.id.passive_signals_list_fragment, activity.navController.getCurrentDestination().id);
    RecyclerView rows = activity.findViewById(R.id.passive_signals_list);
    View first = rows.getChildAt(0);
    assertEquals("4 days", ((TextView) first.findViewById(R.id.signal_collection_duration)).getText().toString());

    first.performClick();
    Eventually.until("detail shown", () -> activity.findViewById(R.id.passive_detail_fragment_placeholder) != null);
    assertEquals(R.id.passiveSignalsDetailFragment, activity.navController.getCurrentDestination().id);
  }

  @Test
  public void detailPageWithoutItsArgumentsFails() {
    MainActivity activity = openDataTab();
    Bundle args = new Bundle();
    // The bundle holds only the signal type and the collection start, not every argument the
    // detail fragment needs, so loading it throws.
    args.putSerializable("signal_type", SignalType.WEATHER_SIGNAL);
    args.putSerializable("start_signal_collection_time", Instant.now());

    IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
        () -> activity.navController.navigate(R.id.passiveSignalsDetailFragment, args, null));
    assertTrue(e.getMessage().startsWith("PassiveSignalsDetailFragment is loaded without setting"));
  }
}
