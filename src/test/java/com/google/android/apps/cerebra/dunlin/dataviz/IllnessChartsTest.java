/*
 * Drives the Data tab from MainActivity down to a signal's detail page and checks the chart lines
 * it draws from a local epidemiology server and the app's own database. setUp starts the server,
 * points all three address properties at it, and stores a respiratory-study setup in Delaware
 * dated three days back. It also inserts one location fix at noon on DAY, and tearDown stops the
 * server and clears the properties. Each test seeds the server if needed, opens a row by its label
 * with openRow, then finds lines by label through line and single values through value.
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

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityDaoImpl;
import unnamed.ApplicationContextFactory;
import unnamed.CachedSignal;
import unnamed.CerebraHealthEpiServer;
import unnamed.ChartEntry;
import unnamed.Coordinates;
import unnamed.DatabaseProvider;
import unnamed.DunlinAppComponent;
import unnamed.IliSignalType;
import unnamed.InjectedApplication;
import unnamed.LocationEntity2;
import unnamed.SetupResponse;
import unnamed.SetupResponseBuilder;
import unnamed.SetupResponseDao_Impl;
import unnamed.SignalRecord;
import unnamed.SignalType;
import unnamed.SignalValueBuilder;
import unnamed.WeeklySeries;
import unnamed.Wrapper;
import unnamed.bnn;

/**
 * The illness prevalence rows open a chart of confirmed cases per 100,000 people of the places
 * visited, from the epidemiology server and the census; the population row the density chart.
 */
@RunWith(RobolectricTestRunner.class)
public class IllnessChartsTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  /**
   * DAY is two days back in CachedSignal.PACIFIC_OFFSET. It is the date of the seeded location fix
   * and the date every server record is put under.
   */
  private static final LocalDate DAY = LocalDate.now(CachedSignal.PACIFIC_OFFSET).minusDays(2);
  /**
   * All three address properties point at the same local server, so the test does not depend on
   * which one the app reads.
   */
  private static final String[] SETTINGS = {"cerebrahealthepi.autopush.address", "cerebrahealthepi.staging.address", "cerebrahealthepi.prod.address"};

  private CerebraHealthEpiServer server;

  @Before
  public void setUp() throws Exception {
    server = CerebraHealthEpiServer.start();
    for (String setting : SETTINGS) {
      System.setProperty(setting, server.address());
    }
    // The respiratory study's setup three days ago, and a visit to Wilmington, New Castle County,
    // Delaware (570,719 people; the state 989,948) two days ago.
    RespiratoryStudyDatabase database = (RespiratoryStudyDatabase)
        new DatabaseProvider(new ApplicationContextFactory(RuntimeEnvironment.getApplication())).a();
    SignalValueBuilder coordinates = Coordinates.DEFAULT_INSTANCE.createBuilder();
    ((Coordinates) coordinates.instance).latitude = 39.7;
    ((Coordinates) coordinates.instance).longitude = -75.6;
    SetupResponseBuilder setup = SetupResponse.builder();
    // The setup is dated three days back, a day before DAY, so the visit on DAY comes after the
    // study setup.
    setup.setTimestamp(Instant.now().minus(Duration.ofDays(3)));
    setup.setHomeAddress(new LocationEntity2((Coordinates) coordinates.build(), "19801", "New Castle County", "Delaware"));
    setup.setWorkType(SetupResponseEventEntity$WorkType.EDUCATION);
    setup.setPrimaryWorkResponse(SetupResponseEventEntity$PrimaryWorkResponse.NO);
    ((SetupResponseDao_Impl) database.checkInSurveyDao()).insertionAdapter.insert(setup.build());
    // The location fix goes straight into the LocationEntity table of the census repository's
    // database with raw SQL. Its eventTimestamp is noon of DAY in the Pacific offset, and its
    // timestamp column is 0.
    DunlinAppComponent component =
        (DunlinAppComponent) ((InjectedApplication) RuntimeEnvironment.getApplication()).getGeneratedComponent();
    ((ActivityDaoImpl) component.getCensusRepository().activityDao()).db.getDatabase().execSQL(
        "INSERT INTO LocationEntity (dataSourceVersion, timestamp, eventTimestamp, latitude, longitude, altitude, accuracy, speed, bearing, provider) VALUES (1, ?, ?, 39.74, -75.55, 0, 10, 0, 0, 'fused')",
        new Object[] {0, DAY.atTime(12, 0).atZone(CachedSignal.PACIFIC_OFFSET).toInstant().toEpochMilli()});
  }

  @After
  public void tearDown() {
    // System properties are JVM-wide, so leaving them set would point later tests in the same
    // process at a stopped server.
    server.stop();
    for (String setting : SETTINGS) {
      System.clearProperty(setting);
    }
  }

  @Test
  public void covidRowChartsCasesPer100000OfTheCountyAndTheState() {
    // Per 100,000 people, the county's 57.0719 cases over 570,719 people give 10. The state's
    // 197.9896 over 989,948 give 20, the two values asserted below.
    server.put(location(3, "US-10003"), DAY, cases(IliSignalType.COVID_CONFIRMED_CASES, 57.0719));
    server.put(location(2, "US-DE"), DAY, cases(IliSignalType.COVID_CONFIRMED_CASES, 197.9896));

    View page = openRow("Covid-19 Prevalence For County");

    assertEquals(10f, value(line(page, R.id.illness_chart, "Covid-19 Prevalence For County")), 1e-3);
    assertEquals(20f, value(line(page, R.id.illness_chart, "Covid-19 Prevalence For State")), 1e-3);
    // Three lines in all, matching the three labels the failed-load test walks through.
    assertEquals(3, chart(page, R.id.illness_chart).data.dataSets.size());
  }

  @Test
  public void aFailedLoadLeavesTheLinesWithoutDays() {
    // With the server stopped before the page opens, every entry of all three lines is expected to
    // hold Float.NEGATIVE_INFINITY instead of a count.
    server.stop();

    View page = openRow("ILI Prevalence");

    for (String label : new String[] {"ILI Prevalence", "Covid-19 Prevalence For County", "Covid-19 Prevalence For State"}) {
      for (ChartEntry entry : line(page, R.id.illness_chart, label).n) {
        assertEquals(Float.NEGATIVE_INFINITY, entry.y, 0f);
      }
    }
  }

  @Test
  public void populationRowChartsTheDensityOfTheCountyVisited() {
    View page = openRow("Population density in your area");

    // The expected density is the county's 570,719 people over the divisor written here, about
    // 5.2e-4. The 1e-9 tolerance is needed because a looser one such as 1e-3 would accept almost
    // any value.
    assertEquals(570719 / 1103334935f, value(line(page, R.id.population_chart, "")), 1e-9);
  }

  /** Opens the Data tab's passive signals list and the row of the signal described so. */
  private static View openRow(String signal) {
    // The first card of the Data tab's list leads to the passive signals list. That list is only
    // taken as loaded once it holds exactly eight rows.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class,
        new Intent().putExtra("keyBottomNavPage", "DATA")).setup().get();
    RecyclerView cards = activity.findViewById(R.id.list);
    Eventually.until("cards shown", () -> cards.getChildCount() > 0);
    cards.getChildAt(0).performClick();
    Eventually.until("list shown", () -> activity.findViewById(R.id.passive_signals_list) != null
        && ((RecyclerView) activity.findViewById(R.id.passive_signals_list)).getChildCount() == 8);
    RecyclerView rows = activity.findViewById(R.id.passive_signals_list);
    // Every row whose signal text equals the argument exactly is clicked. If none matches, nothing
    // opens the detail page.
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (((TextView) rows.getChildAt(i).findViewById(R.id.signal)).getText().toString().equals(signal)) {
        rows.getChildAt(i).performClick();
      }
    }
    Eventually.until("detail shown", () -> activity.findViewById(R.id.passive_detail_fragment_placeholder) != null);
    // The returned view is the placeholder holding the detail fragment, which chart and line then
    // search by chart id.
    return activity.findViewById(R.id.passive_detail_fragment_placeholder);
  }

  /**
   * The outer id picks which chart view on the page to use, and the inner R.id.chart is the
   * LineChart inside it.
   */
  private static LineChart chart(View page, int chartId) {
    return (LineChart) page.findViewById(chartId).findViewById(R.id.chart);
  }

  /** The line of the chart inside the chart view with this id, once drawn. */
  private static bnn line(View page, int chartId, String label) {
    // A chart counts as drawn once its data is set and has at least one dataset. The loop then
    // returns the first line with an equal label, or throws AssertionError naming the label.
    Eventually.until("chart drawn", () -> page.findViewById(chartId) != null
        && chart(page, chartId).data != null && !chart(page, chartId).data.dataSets.isEmpty());
    for (bnn line : chart(page, chartId).data.dataSets) {
      if (line.label.equals(label)) {
        return line;
      }
    }
    throw new AssertionError("no line " + label);
  }

  /** The one day's value of a line. */
  private static float value(bnn line) {
    // value insists on exactly one entry, so a line holding zero or several days fails here before
    // any y is read.
    assertEquals(1, line.n.size());
    return line.n.get(0).y;
  }

  /**
   * Builds the key the server stores records under by setting valueCase and value directly on the
   * builder's message. The covid test passes 3 with the key for the county line and 2 with the key
   * for the state line.
   */
  private static Wrapper location(int valueCase, String value) {
    SignalValueBuilder builder = Wrapper.DEFAULT_INSTANCE.newBuilder();
    ((Wrapper) builder.message).valueCase = valueCase;
    ((Wrapper) builder.message).value = value;
    return (Wrapper) builder.build();
  }

  /**
   * Wraps a weekly count in a SignalRecord whose signalCase is the given IliSignalType's number,
   * so one helper serves any illness type.
   */
  private static SignalRecord cases(IliSignalType type, double count) {
    SignalValueBuilder week = WeeklySeries.DEFAULT_INSTANCE.newBuilder();
    ((WeeklySeries) week.message).count = count;
    SignalValueBuilder builder = SignalRecord.DEFAULT_INSTANCE.newBuilder();
    ((SignalRecord) builder.message).signalCase = type.getNumber();
    ((SignalRecord) builder.message).signal = week.build();
    return (SignalRecord) builder.build();
  }
}
