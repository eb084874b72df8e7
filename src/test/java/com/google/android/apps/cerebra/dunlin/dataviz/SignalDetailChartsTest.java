/*
 * Checks that a passive signal's detail page charts data from the app's database and from a local
 * epidemiology server. finishSetup stores a respiratory-study setup in Delaware dated three days
 * back. openDetail opens the Data tab, the first card's signal list and then the row with a given
 * label, line picks a drawn line by label, and hasValue looks for an exact y among its entries.
 * The activity test seeds ActivityEntity rows and goes through the list. The weather test starts
 * its own server, seeds a location and a record, and navigates straight to the detail destination
 * with arguments.
 */
package com.google.android.apps.cerebra.dunlin.dataviz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.R;
import com.google.android.apps.cerebra.dunlin.main.MainActivity;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.RespiratoryStudyDatabase;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$PrimaryWorkResponse;
import com.google.android.apps.cerebra.dunlin.studies.respiratory.db.SetupResponseEventEntity$WorkType;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityDaoImpl;
import unnamed.CerebraHealthEpiServer;
import unnamed.IliSignalType;
import unnamed.SignalRecord;
import unnamed.SignalType;
import unnamed.WeatherStats;
import unnamed.Wrapper;
import unnamed.ApplicationContextFactory;
import unnamed.CachedSignal;
import unnamed.ChartEntry;
import unnamed.Coordinates;
import unnamed.DatabaseProvider;
import unnamed.DunlinAppComponent;
import unnamed.InjectedApplication;
import unnamed.LocationEntity2;
import unnamed.SetupResponse;
import unnamed.SetupResponseBuilder;
import unnamed.SetupResponseDao_Impl;
import unnamed.SignalValueBuilder;
import unnamed.bnn;

/** A passive signal's row opens its detail page, which charts the signal's series. */
@RunWith(RobolectricTestRunner.class)
public class SignalDetailChartsTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  /**
   * DAY is two days back in CachedSignal.PACIFIC_OFFSET, a day after the setup's date. Every
   * seeded row and record falls on it.
   */
  private static final LocalDate DAY = LocalDate.now(CachedSignal.PACIFIC_OFFSET).minusDays(2);

  /** The respiratory study's setup, three days ago in Delaware: it is a contributing study. */
  private static void finishSetup() {
    // The setup row is inserted through the DAO's insertion adapter into the database that
    // DatabaseProvider.a() returns for the application.
    RespiratoryStudyDatabase database = (RespiratoryStudyDatabase)
        new DatabaseProvider(new ApplicationContextFactory(RuntimeEnvironment.getApplication())).a();
    SignalValueBuilder coordinates = Coordinates.DEFAULT_INSTANCE.createBuilder();
    ((Coordinates) coordinates.instance).latitude = 39.7;
    ((Coordinates) coordinates.instance).longitude = -75.6;
    SetupResponseBuilder setup = SetupResponse.builder();
    setup.setTimestamp(Instant.now().minus(Duration.ofDays(3)));
    setup.setHomeAddress(new LocationEntity2((Coordinates) coordinates.build(), "19801", "New Castle County", "Delaware"));
    setup.setWorkType(SetupResponseEventEntity$WorkType.EDUCATION);
    setup.setPrimaryWorkResponse(SetupResponseEventEntity$PrimaryWorkResponse.NO);
    ((SetupResponseDao_Impl) database.checkInSurveyDao()).insertionAdapter.insert(setup.build());
  }

  /** Opens the Data tab's passive signals list and the row of the signal described so. */
  private static View openDetail(String signal) {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("keyBottomNavPage", "DATA")).setup().get();
    RecyclerView cards = activity.findViewById(R.id.list);
    Eventually.until("cards shown", () -> cards.getChildCount() > 0);
    cards.getChildAt(0).performClick();
    // The list counts as loaded only at exactly eight rows, so any other number of signals keeps
    // this condition false.
    Eventually.until("list shown", () -> activity.findViewById(R.id.passive_signals_list) != null
        && ((RecyclerView) activity.findViewById(R.id.passive_signals_list)).getChildCount() == 8);
    RecyclerView rows = activity.findViewById(R.id.passive_signals_list);
    // Each row whose text equals the argument exactly is clicked. With no match, nothing opens the
    // detail page.
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (((TextView) rows.getChildAt(i).findViewById(R.id.signal)).getText().toString().equals(signal)) {
        rows.getChildAt(i).performClick();
      }
    }
    Eventually.until("detail shown", () -> activity.findViewById(R.id.passive_detail_fragment_placeholder) != null);
    return activity.findViewById(R.id.passive_detail_fragment_placeholder);
  }

  /** The line of the chart inside the chart view with this id, once drawn. */
  private static bnn line(View page, int chartId, String label) {
    // A chart counts as drawn when its LineChart has data with at least one dataset. The first
    // line with the label is returned, or AssertionError names the missing label.
    Eventually.until("chart drawn", () -> page.findViewById(chartId) != null
        && ((LineChart) page.findViewById(chartId).findViewById(R.id.chart)).data != null
        && !((LineChart) page.findViewById(chartId).findViewById(R.id.chart)).data.dataSets.isEmpty());
    for (bnn line : ((LineChart) page.findViewById(chartId).findViewById(R.id.chart)).data.dataSets) {
      if (line.label.equals(label)) {
        return line;
      }
    }
    throw new AssertionError("no line " + label);
  }

  private static boolean hasValue(bnn line, float value) {
    for (ChartEntry entry : line.n) {
      // Floats are compared exactly, with no tolerance, so the expected 0, 1.0 and 68 must come
      // out exactly.
      if (entry.y == value) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void activityRowChartsTheHoursOfEachActivity() {
    finishSetup();
    // An hour of running at noon two days ago: twelve five-minute samples.
    DunlinAppComponent component =
        (DunlinAppComponent) ((InjectedApplication) RuntimeEnvironment.getApplication()).getGeneratedComponent();
    ActivityDaoImpl dao = (ActivityDaoImpl) component.getCensusRepository().activityDao();
    // Twelve rows, five minutes apart from noon of DAY in the Pacific offset, cover 12:00 through
    // 12:55, each with detectedActivity 8 and confidence 80.
    ZonedDateTime noon = DAY.atTime(12, 0).atZone(CachedSignal.PACIFIC_OFFSET);
    for (int i = 0; i < 12; i++) {
      dao.db.getDatabase().execSQL("INSERT INTO ActivityEntity (dataSourceVersion, eventTimestamp, detectedActivity, confidence) VALUES (1, ?, 8, 80)",
          new Object[] {noon.plusMinutes(5 * i).toInstant().toEpochMilli()});
    }

    View page = openDetail("Motion");

    // hasValue passes if any entry matches, so Run needs some day at 1.0 and Walk some day at 0.
    // The chart is expected to carry six datasets in all.
    assertTrue(hasValue(line(page, R.id.activity_chart, "Run"), 1.0f));
    assertTrue(hasValue(line(page, R.id.activity_chart, "Walk"), 0f));
    assertEquals(6, ((LineChart) page.findViewById(R.id.activity_chart).findViewById(R.id.chart)).data.dataSets.size());
  }

  @Test
  public void weatherDetailChartsTheDailyTemperatureOfThePlacesVisited() throws Exception {
    // This test sets the three address properties itself and undoes them in finally, so a failed
    // assert still stops the server and clears the JVM-wide settings.
    String[] settings = {"cerebrahealthepi.autopush.address", "cerebrahealthepi.staging.address", "cerebrahealthepi.prod.address"};
    CerebraHealthEpiServer server = CerebraHealthEpiServer.start();
    try {
      for (String setting : settings) {
        System.setProperty(setting, server.address());
      }
      // A day in Wilmington, New Castle County, at 68 degrees.
      DunlinAppComponent component =
          (DunlinAppComponent) ((InjectedApplication) RuntimeEnvironment.getApplication()).getGeneratedComponent();
      ActivityDaoImpl dao = (ActivityDaoImpl) component.getCensusRepository().activityDao();
      // A single location fix is written with raw SQL into LocationEntity at noon of DAY in the
      // Pacific offset, with timestamp 0.
      dao.db.getDatabase().execSQL("INSERT INTO LocationEntity (dataSourceVersion, timestamp, eventTimestamp, latitude, longitude, altitude, accuracy, speed, bearing, provider) VALUES (1, ?, ?, 39.74, -75.55, 0, 10, 0, 0, 'fused')",
          new Object[] {0, DAY.atTime(12, 0).atZone(CachedSignal.PACIFIC_OFFSET).toInstant().toEpochMilli()});
      // The record is keyed by a Wrapper with valueCase 3 and value US-10003, the same key the
      // illness tests use for the county line. It holds a WeatherStats of 68 under the TEMPERATURE
      // signal case.
      SignalValueBuilder county = Wrapper.DEFAULT_INSTANCE.newBuilder();
      ((Wrapper) county.message).valueCase = 3;
      ((Wrapper) county.message).value = "US-10003";
      SignalValueBuilder stats = WeatherStats.DEFAULT_INSTANCE.newBuilder();
      ((WeatherStats) stats.message).value = 68;
      SignalValueBuilder record = SignalRecord.DEFAULT_INSTANCE.newBuilder();
      ((SignalRecord) record.message).signalCase = IliSignalType.TEMPERATURE.getNumber();
      ((SignalRecord) record.message).signal = stats.build();
      server.put((Wrapper) county.build(), DAY, (SignalRecord) record.build());

      MainActivity activity = Robolectric.buildActivity(MainActivity.class,
          new Intent().putExtra("keyBottomNavPage", "DATA")).setup().get();
      // Instead of clicking a row, the test navigates to the detail destination with a window
      // starting at the first moment of the day before DAY and lasting three days. That window
      // covers the day before DAY, DAY itself and the day after.
      Bundle args = new Bundle();
      args.putSerializable("signal_type", SignalType.WEATHER_SIGNAL);
      args.putSerializable("start_signal_collection_time", DAY.minusDays(1).atStartOfDay(CachedSignal.PACIFIC_OFFSET).toInstant());
      args.putSerializable("signal_collection_duration", Duration.ofDays(3));
      activity.navController.navigate(R.id.passiveSignalsDetailFragment, args, null);

      View page = activity.findViewById(R.id.passive_detail_fragment_placeholder);
      // The TEMPERATURE line of the primary chart must hold exactly 68 on some entry.
      assertTrue(hasValue(line(page, R.id.primary_chart, "TEMPERATURE"), 68f));
    } finally {
      server.stop();
      for (String setting : settings) {
        System.clearProperty(setting);
      }
    }
  }
}
