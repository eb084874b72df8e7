/*
 * Checks the participant card on the Data tab against a local epidemiology server. setUp starts
 * the server, points all three address properties at it, and stores a respiratory-study setup with
 * a Delaware home address. tearDown stops the server and clears the properties. Each test either
 * seeds counts or stops the server, then opens the card with participantCard and reads its text,
 * bar and date views.
 */
package com.google.android.apps.cerebra.dunlin.dataviz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$PrimaryWorkResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$WorkType;

import java.time.Instant;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApplicationContextFactory;
import unnamed.CerebraHealthEpiServer;
import unnamed.Coordinates;
import unnamed.DatabaseProvider;
import unnamed.Ethnicity;
import unnamed.Gender;
import unnamed.LocationEntity2;
import unnamed.SetupResponse;
import unnamed.SetupResponseBuilder;
import unnamed.SetupResponseDao_Impl;
import unnamed.SignalValueBuilder;

/** The Data tab's participant card, from the app's start, against the local epidemiology server. */
@RunWith(RobolectricTestRunner.class)
public class ParticipantInfoCardTest {
  /**
   * One local server stands behind all three properties whichever the app reads. They are
   * JVM-wide, so tearDown clears each one.
   */
  private static final String[] ADDRESS_SETTINGS = {
    "cerebrahealthepi.autopush.address", "cerebrahealthepi.staging.address", "cerebrahealthepi.prod.address"
  };

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private CerebraHealthEpiServer server;

  @Before
  public void setUp() throws Exception {
    server = CerebraHealthEpiServer.start();
    for (String setting : ADDRESS_SETTINGS) {
      System.setProperty(setting, server.address());
    }
    // The respiratory study's setup, done from Delaware, makes it a contributing study.
    RespiratoryStudyDatabase database = (RespiratoryStudyDatabase)
        new DatabaseProvider(new ApplicationContextFactory(RuntimeEnvironment.getApplication())).a();
    SignalValueBuilder coordinates = Coordinates.DEFAULT_INSTANCE.createBuilder();
    ((Coordinates) coordinates.instance).latitude = 39.7;
    ((Coordinates) coordinates.instance).longitude = -75.6;
    SetupResponseBuilder setup = SetupResponse.builder();
    // The setup's home address names Delaware, the state the success test expects the card's
    // single bar to show.
    setup.setTimestamp(Instant.now());
    setup.setHomeAddress(new LocationEntity2((Coordinates) coordinates.build(), "19801", "New Castle County", "Delaware"));
    setup.setWorkType(SetupResponseEventEntity$WorkType.EDUCATION);
    setup.setPrimaryWorkResponse(SetupResponseEventEntity$PrimaryWorkResponse.NO);
    ((SetupResponseDao_Impl) database.checkInSurveyDao()).insertionAdapter.insert(setup.build());
  }

  @After
  public void tearDown() {
    server.stop();
    for (String setting : ADDRESS_SETTINGS) {
      System.clearProperty(setting);
    }
  }

  private static View participantCard() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("keyBottomNavPage", "DATA")).setup().get();
    RecyclerView cards = activity.findViewById(R.id.list);
    // The list counts as ready only at exactly two cards, and the participant card is taken as the
    // second, at index 1.
    Eventually.until("participant card shown", () -> cards.getChildCount() == 2);
    return cards.getChildAt(1);
  }

  @Test
  public void showsTheStudysParticipantCountsFromTheServer() {
    // Study 4 gets a stored count of 1250, and the loop adds 150 participants. The first 120 (i
    // from 0 to 119) are in US-DE and the other 30 in US-MD.
    server.putStudyCount(4, 1250);
    for (int i = 0; i < 150; i++) {
      server.addParticipant(4, 30, Gender.WOMAN, Ethnicity.ASIAN, i < 120 ? "US-DE" : "US-MD");
    }
    View card = participantCard();
    // Counts count as shown once the text view is visible and the bar layout holds exactly one
    // child.
    Eventually.until("counts shown", () -> card.findViewById(R.id.text).getVisibility() == View.VISIBLE
        && ((LinearLayout) card.findViewById(R.id.horizontal_bar_layout)).getChildCount() == 1);

    // 1,400 participants in all; the person's state, Delaware, has 120 of them, shown as 200.
    assertEquals("1.4K", ((TextView) card.findViewById(R.id.text)).getText().toString());
    // The only bar is child 0. Its primary text names the state and its secondary text carries the
    // figure shown for it.
    View state = ((LinearLayout) card.findViewById(R.id.horizontal_bar_layout)).getChildAt(0);
    assertEquals("Delaware", ((TextView) state.findViewById(R.id.primary_text)).getText().toString());
    assertEquals("200", ((TextView) state.findViewById(R.id.secondary_text)).getText().toString());
    // On success the date_submitted view stays GONE, the reverse of the failure case below.
    assertEquals(View.GONE, card.findViewById(R.id.date_submitted).getVisibility());
  }

  @Test
  public void aFailedFetchOffersToTryAgain() {
    // With the server stopped before the card loads, the card is expected to show date_submitted
    // and hide the count text.
    server.stop();
    View card = participantCard();
    Eventually.until("error shown", () -> card.findViewById(R.id.date_submitted).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, card.findViewById(R.id.text).getVisibility());
  }
}
