/*
 * Checks the geography source and two derived signals under Robolectric against the database
 * reached through the generated app component. Helpers insert LocationEntity and
 * ActivityTransitionEntity rows straight through their DAOs' insert adapters. Each test then asks
 * a source or signal for a window, mostly the two days from START to END. County tests expect one
 * record per day and county, showing a GEOID or, with County.EMPTY, none. The population test
 * builds a PopulationStatsSignal over a census-backed dependency. The transition test expects a
 * window labelled with the activity that occupied it longest.
 */
package com.google.android.apps.cerebra.dunlin.signals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityTransitionDaoImpl;
import unnamed.ActivityTransitionEntity;
import unnamed.ActivityTransitionSignal;
import unnamed.ActivityTransitionSignalFactory;
import unnamed.ActivityType;
import unnamed.CachedSignal;
import unnamed.CensusRepository;
import unnamed.County;
import unnamed.DependencyProvider;
import unnamed.DunlinAppComponent;
import unnamed.GeographySource;
import unnamed.InjectedApplication;
import unnamed.LocationDao;
import unnamed.LocationEntity;
import unnamed.PopulationStats;
import unnamed.PopulationStatsSignal;
import unnamed.PopulationStatsSignalFactory;
import unnamed.RepositoryHolder;
import unnamed.TimeSeries;
import unnamed.TimedRecord;

/** The app's GeographySource gives the county of the stored locations from the shipped census areas. */
@RunWith(RobolectricTestRunner.class)
public class CountySignalTest {
  /**
   * Midnight at CachedSignal.PACIFIC_OFFSET, so hour offsets from it fall on calendar days at that
   * offset. Hours 9 and 10 land on the first day, and hours 33 and 40 on the second.
   */
  private static final ZonedDateTime START = ZonedDateTime.of(2024, 1, 10, 0, 0, 0, 0, CachedSignal.PACIFIC_OFFSET);
  private static final ZonedDateTime END = START.plusDays(2);

  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private DunlinAppComponent component;
  private GeographySource geography;

  @Before
  public void setUp() {
    // The source, DAOs and loggers used below all come from providers on the application's
    // generated component.
    component = (DunlinAppComponent) ((InjectedApplication) RuntimeEnvironment.getApplication()).getGeneratedComponent();
    geography = (GeographySource) component.geographySourceProvider.get();
  }

  private void storeLocation(ZonedDateTime time, double latitude, double longitude) {
    LocationDao dao = (LocationDao) ((CensusRepository) component.databaseProvider.get()).locationRange();
    // Start and end are both the given instant, so each location is a single point in time at the
    // given latitude and longitude.
    dao.insertAdapter.insert(LocationEntity.create(0, 1, time.toInstant(), time.toInstant(), latitude, longitude, 0, 10, 0, 0, "fused"));
  }

  private void storeTransition(ZonedDateTime time, int activity, int transition) {
    ActivityTransitionDaoImpl dao = (ActivityTransitionDaoImpl) ((CensusRepository) component.databaseProvider.get()).getTransitionDao();
    // The activity and transition codes pass through unchanged. In the test below, transition 0
    // enters an activity and 1 exits it.
    dao.insertAdapter.insert(ActivityTransitionEntity.create(0, 1, time.toInstant(), time.toInstant(), activity, transition, 0));
  }

  /**
   * Flattens each record to its start date and county GEOID, or "none" when the County has no
   * GEOID, so a whole series compares as one list.
   */
  private static List<String> days(TimeSeries series) {
    List<String> days = new ArrayList<>();
    for (Object item : series.records) {
      TimedRecord record = (TimedRecord) item;
      days.add(record.startTime.toLocalDate() + " " + ((County) record.value).geoid.orElse("none"));
    }
    return days;
  }

  @Test
  public void eachDayGetsTheCountiesOfItsLocations() {
    storeLocation(START.plusHours(9), 38.9072, -77.0369); // central Washington
    storeLocation(START.plusHours(33), 39.1582, -75.5244); // Dover, Kent County
    // This second location on the second day is in the same county as the first one that day, and
    // the expected list has one record for that day, not two.
    storeLocation(START.plusHours(40), 39.1600, -75.5300);

    TimeSeries series = geography.getSignal(START, END);

    // Day one, from hour 9, maps to one county. Day two, from hours 33 and 40, maps to another
    // county exactly once.
    assertEquals(List.of("2024-01-10 US-11001", "2024-01-11 US-10001"), days(series));
    // The first record starts at START, the beginning of the day, not at the hour-9 location time.
    assertEquals(START, ((TimedRecord) series.records.get(0)).startTime);
  }

  @Test
  public void aLocationNearAnAreaIsInItAndOneFarFromAllIsInNone() {
    storeLocation(START.plusHours(9), 38.8900, -77.0900); // Arlington, 1.7 km outside the District
    storeLocation(START.plusHours(10), 34.0522, -118.2437); // Los Angeles: no area shipped near it

    TimeSeries series = geography.getSignal(START, END);

    // Both locations fall on day one yet give two records, one per county, including the empty
    // one.
    assertEquals(List.of("2024-01-10 US-11001", "2024-01-10 none"), days(series));
    assertEquals(County.EMPTY, ((TimedRecord) series.records.get(1)).value);
  }

  @Test
  public void noStoredLocationsGiveAnEmptySeries() {
    // Without any stored locations there is nothing to map, so the series has no records at all.
    assertTrue(geography.getSignal(START, END).records.isEmpty());
  }

  @Test
  public void populationStatsOfTheCountyComeFromTheShippedCensusAreas() {
    storeLocation(START.plusHours(9), 39.1582, -75.5244); // Dover, Kent County
    // Each get hands the factory a new RepositoryHolder over the component's database.
    DependencyProvider census = new DependencyProvider() {
      @Override
      public Object get() {
        return new RepositoryHolder((CensusRepository) component.databaseProvider.get());
      }
    };
    PopulationStatsSignal signal = (PopulationStatsSignal) new PopulationStatsSignalFactory(component.geographySourceProvider,
        census, component.appEventLoggerProvider, component.eventLoggerProvider).a();

    TimeSeries series = signal.getTimeSeries(START, END, 1);

    PopulationStats stats = (PopulationStats) ((Optional) ((TimedRecord) series.records.get(0)).value).get();
    // A delta of 0 demands exact population counts at both admin levels.
    assertEquals(181_851, stats.populationAdmin2, 0);
    assertEquals(989_948, stats.populationAdmin1, 0);
    // The expected density is county population over 586 square miles in square meters, using
    // 1609.344 m per mile squared. That is 181,851 / about 1.5177e9, roughly 1.2e-4 per square
    // meter.
    assertEquals(181_851 / (586 * 1609.344 * 1609.344), stats.populationDensityAdmin2, 1e-9);
  }

  @Test
  public void aWindowGetsTheActivityThatTookMostOfIt() {
    // WALKING (7), entered before 10:00 and exited at 10:03, lasts longer in the 10:00 window than
    // STILL (3), from 10:03 to 10:04.
    ZonedDateTime ten = START.plusHours(10);
    storeTransition(ten.minusMinutes(2), 7, 0);
    storeTransition(ten.plusMinutes(3), 7, 1);
    storeTransition(ten.plusMinutes(3), 3, 0);
    storeTransition(ten.plusMinutes(4), 3, 1);
    // If this last STILL entry were counted to the window's end, STILL would have four minutes
    // against WALKING's three. The WALKING result therefore needs this unclosed entry to add under
    // two minutes.
    storeTransition(ten.plusMinutes(7), 3, 0);
    ActivityTransitionSignal signal = (ActivityTransitionSignal) new ActivityTransitionSignalFactory(component.activityDataSourceProvider,
        component.dozeModeDataSourceProvider, component.phoneBootDataSourceProvider, component.phoneShutdownSourceProvider,
        component.noOpSignalSourceProvider, component.databaseProvider, component.appEventLoggerProvider, component.eventLoggerProvider).a();

    // The window is ten minutes from 10:00, and its first record must start exactly at the window
    // start.
    TimeSeries series = signal.getTimeSeries(ten, ten.plusMinutes(10), 1);

    assertEquals(TimedRecord.create(ten, ActivityType.WALKING), series.records.get(0));
  }
}
