/*
 * Builds the app's federated-analytics pieces by hand from the generated component's providers and
 * checks three results. The first is which populations a weekly query registers once its required
 * features have data. The second is the hourly sleep-duration floats read back from one inserted
 * sleep segment. The third is a flu-case coverage count served by a local epidemiology server.
 * Each test seeds its data first, as a SQL row in the data depot or as records on the server. It
 * then builds the provider, queries it for a day and reads the released Features bundle.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;
import com.google.android.apps.cerebra.dunlin.datadepot.db.DataDepotDatabase;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The federated-analytics feature providers as the app component joins them: a configured query
 * whose required features have data becomes eligible and its population registers through the
 * study's FA state task; a feature's values for a day come from the stored rows.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureProvidersTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
  private DunlinAppComponent component;

  @Before
  public void waitForStudyRegistry() {
    component = (DunlinAppComponent) app.getGeneratedComponent();
    // The query checker built in manager() takes the study registry provider, so each test
    // proceeds only after the registry's init future is done.
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
  }

  @Test
  public void aQueryIsEligibleForTheDaysItsFeaturesHaveData() throws Exception {
    // A night's sleep ending on the 3rd of January: only the first week has awake hours. "date"
    // (a provider that takes its filter raw) is always available.
    sleep(LocalDate.of(2020, 1, 2).atTime(23, 0), LocalDate.of(2020, 1, 3).atTime(7, 30));
    // The schedule covers the 1st to the 14th with a 7-day width and a 7-day stride, so it has two
    // windows: the 1st to the 7th and the 8th to the 14th. Only the first window holds the sleep
    // night, so one population name is expected.
    FederatedAnalyticsManager manager = manager(LocalDate.of(2020, 1, 1), LocalDate.of(2020, 1, 14), "awake_hours", "date");
    // Runs the study's FA state task over this manager; the test waits up to 10 seconds for its
    // future and expects true.
    ScheduleOptions task = (ScheduleOptions) new StudyStateProviderFactory(new FlagsHolder(manager), component.listeningExecutorProvider).get();
    assertTrue((Boolean) task.getFuture().get(10, TimeUnit.SECONDS));
    // A population name is the base name plus the window's start and end as yyyyMMdd. The same set
    // must appear both in the manager's stored names and in what TrainingOperation registered for
    // the app.
    assertEquals(Set.of("respiratory_symptoms/20200101_20200107"), manager.loadPopulationNames().get());
    assertEquals(Set.of("respiratory_symptoms/20200101_20200107"), TrainingOperation.registeredPopulations(app));
  }

  @Test
  public void sleepDurationByHourComesFromTheStoredSegments() throws Exception {
    // A night from 23:00 to 6:30, which is 7.5 hours.
    sleep(LocalDate.of(2020, 1, 2).atTime(23, 0), LocalDate.of(2020, 1, 3).atTime(6, 30));
    // Takes the sleep_duration source from the component's map of populations, which is keyed by
    // feature name.
    PopulationSource sleepDuration = (PopulationSource) ((Map) component.populationsProvider.get()).get("sleep_duration");
    ConcurrentFeatures features = new ConcurrentFeatures();
    // Queries the 3rd and waits for the future before releasing, so the bundle holds the written
    // values.
    sleepDuration.queryPopulation(features, LocalDate.of(2020, 1, 3)).get(10, TimeUnit.SECONDS);
    // One float per hour of the day; slot hour-1 holds the value expected at that hour.
    float[] hours = new float[24];
    for (int hour = 1; hour <= 24; hour++) {
      // Before 6:30 no segment has ended yet; from 7:00 on the 7.5-hour night is the latest.
      hours[hour - 1] = hour < 7 ? -1f : 7.5f;
    }
    // With a tolerance of 0 the floats must match exactly, so -1 has to mark every hour before the
    // segment ends.
    assertArrayEquals(hours, features.releaseFeatures().b.getFloatArray("sleep_duration"), 0f);
  }

  @Test
  public void fluCasesCoverageCountsTheDaysWithCasesInItsWindow() throws Exception {
    // The three address properties point every environment at this server and are cleared in
    // finally, so later tests do not inherit them.
    CerebraHealthEpiServer server = CerebraHealthEpiServer.start();
    String[] addresses = {"cerebrahealthepi.autopush.address", "cerebrahealthepi.staging.address", "cerebrahealthepi.prod.address"};
    for (String address : addresses) {
      System.setProperty(address, server.address());
    }
    try {
      for (int day = 10; day <= 12; day++) {
        // The same weekly record, 7 cases of a total of 14, goes on each of the 10th, 11th and
        // 12th.
        server.put(california(), LocalDate.of(2024, 1, day), fluCases(7, 14));
      }
      // Uses the geography source below, so every day of a requested range maps to the same
      // county.
      IliPrevalenceSignal signal = (IliPrevalenceSignal) new IliPrevalenceSignalProvider(component.epiDataFetcherProvider, new FlagsHolder(inLosAngeles()),
          component.appEventLoggerProvider, component.eventLoggerProvider, component.firstLaunchFlagsProvider).a();
      PopulationSource coverage = (PopulationSource) new FluCasesCoverageTwoFactory(component.listeningExecutorProvider, new FlagsHolder(new ModelOwner(Ticker.SYSTEM)),
          component.clockProvider, new FlagsHolder(signal), component.firstLaunchFlagsProvider).get();
      // The population name is the key under which the float is read back below.
      assertEquals("flu_cases_coverage_days_last14Days", coverage.getPopulationName());
      // The days with flu cases that the signal gives for the 12th and the 14 days before it, as
      // it spreads its weeks over the days; the window reaches from each of them 14 days on.
      java.time.ZonedDateTime end = LocalDate.of(2024, 1, 13).atStartOfDay(CachedSignal.PACIFIC_OFFSET);
      // Counts the records that carry a flu-confirmed-cases entry. The assertion keeps the count
      // strictly between 0 and 14, so it matches neither every day nor none of them.
      long days = signal.getTimeSeries(end.minusDays(15), end, 1).records.stream()
          .filter(record -> ((ImmutableMap) ((TimedRecord) record).value).containsKey(IliSignalType.FLU_CONFIRMED_CASES)).count();
      assertTrue(days > 0 && days < 14);
      ConcurrentFeatures features = new ConcurrentFeatures();
      coverage.queryPopulation(features, LocalDate.of(2024, 1, 12)).get(10, TimeUnit.SECONDS);
      // The coverage for the 12th must equal that count, as a single float.
      assertArrayEquals(new float[] {days}, features.releaseFeatures().b.getFloatArray("flu_cases_coverage_days_last14Days"), 0f);
      // The day before any cases has none in its window.
      features = new ConcurrentFeatures();
      coverage.queryPopulation(features, LocalDate.of(2023, 12, 20)).get(10, TimeUnit.SECONDS);
      assertArrayEquals(new float[] {0f}, features.releaseFeatures().b.getFloatArray("flu_cases_coverage_days_last14Days"), 0f);
    } finally {
      // Stops the server and clears the properties even when an assertion fails.
      server.stop();
      for (String address : addresses) {
        System.clearProperty(address);
      }
    }
  }

  /** A county in California for every day asked for. */
  private GeographySource inLosAngeles() {
    // Overrides only two hooks: it declares no dependencies, and fetchRecords builds its records
    // locally.
    return new GeographySource((AppEventLogger) component.appEventLoggerProvider.get(), (AbstractEventLogger) component.eventLoggerProvider.get()) {
      @Override
      public ImmutableSet getDependencies() {
        return ImmutableSet.of();
      }

      @Override
      protected TimeSeries fetchRecords(java.time.ZonedDateTime start, java.time.ZonedDateTime end) {
        List<TimedRecord> days = new java.util.ArrayList<>();
        // The start is inclusive and the end exclusive; a start on the 1st and an end on the 4th
        // give three records, all with the same geoid.
        for (java.time.ZonedDateTime day = start; day.isBefore(end); day = day.plusDays(1)) {
          days.add(TimedRecord.of(day, County.fromGeoid("US-06037")));
        }
        return TimeSeries.create(days, getGranularity());
      }
    };
  }

  private static Wrapper california() {
    // Sets the wrapper's case and value directly on the builder's message before build().
    SignalValueBuilder builder = Wrapper.DEFAULT_INSTANCE.newBuilder();
    ((Wrapper) builder.message).valueCase = 2;
    ((Wrapper) builder.message).value = "US-CA";
    return (Wrapper) builder.build();
  }

  /**
   * Makes a flu-confirmed-cases record that holds one weekly series of count and total. The signal
   * case is the enum's number, which tags the record as that type.
   */
  private static SignalRecord fluCases(double count, double total) {
    SignalValueBuilder week = WeeklySeries.DEFAULT_INSTANCE.newBuilder();
    ((WeeklySeries) week.message).count = count;
    ((WeeklySeries) week.message).total = total;
    SignalValueBuilder builder = SignalRecord.DEFAULT_INSTANCE.newBuilder();
    ((SignalRecord) builder.message).signalCase = IliSignalType.FLU_CONFIRMED_CASES.getNumber();
    ((SignalRecord) builder.message).signal = week.build();
    return (SignalRecord) builder.build();
  }

  private void sleep(java.time.LocalDateTime start, java.time.LocalDateTime end) {
    ((DataDepotDatabase) component.dataDepotDatabaseProvider.get()).getDatabase().execSQL(
        "INSERT INTO SleepSegmentEntity VALUES (1, ?, ?, ?)", new Object[] {millis(end), millis(start), millis(end)});
  }

  private static long millis(java.time.LocalDateTime time) {
    // Uses the JVM's default zone, so the stored instants are read as the local clock times given
    // to sleep().
    return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
  }

  /** The app's FA manager over the component's feature providers and one weekly schedule. */
  private FederatedAnalyticsManager manager(LocalDate start, LocalDate end, String... features) {
    DataSchedule schedule = new DataSchedule();
    schedule.startDate = ProtoUtils.fromLocalDate(start);
    schedule.endDate = ProtoUtils.fromLocalDate(end);
    // Width and stride are both 7, so the windows tile the range without overlapping.
    schedule.queryWidthDays = 7;
    schedule.queryStrideDays = 7;
    QueryConfigProto query = new QueryConfigProto();
    query.baseName = "respiratory_symptoms";
    // Marks which date-config arm is set; it goes together with the schedule stored in dateConfig.
    query.dateConfigCase = 5;
    query.dateConfig = schedule;
    query.requiredFeatures = new FeatureMapProto();
    ImmutableMap.Builder required = ImmutableMap.builder();
    // Each required feature is mapped to its own name.
    for (String feature : features) {
      required.put(feature, feature);
    }
    query.requiredFeatures.features = required.build();
    FederatedAnalyticsConfiguration configuration = new FederatedAnalyticsConfiguration();
    configuration.commonFeatures = List.of(query);
    // This one instance, which reads the single-query configuration, is shared by the tracker, the
    // checker and the collection manager.
    DependencyProvider availabilities = new AvailabilitiesProvider(new ConfigProtoProvider(new FlagsHolder(configuration)), component.executorProvider);
    DependencyProvider populations = component.populationsProvider;
    DependencyProvider tracker = new CollectionQueryTrackerFactory(component.listeningExecutorProvider, component.clockProvider, component.databaseProvider, availabilities);
    // Passes empty maps both for the selection specs and for the final flags holder.
    DependencyProvider checkers = new QueryAvailabilityProvider(availabilities, new SelectionSpecProvider(new FlagsHolder(ImmutableMap.of()), new PopulationHolderFactory(populations)), tracker,
        component.executorProvider, component.clockProvider, component.eventLoggerProvider, component.studyRegistryProvider, new FlagsHolder(ImmutableMap.of()));
    // A proxy over FirstLaunchFlags. Default methods run their own bodies, getSampleRate returns
    // an already-completed future of true, and every other call is forwarded to the component's
    // real flags.
    FirstLaunchFlags flags = (FirstLaunchFlags) java.lang.reflect.Proxy.newProxyInstance(FirstLaunchFlags.class.getClassLoader(), new Class<?>[] {FirstLaunchFlags.class},
        (proxy, method, args) -> method.isDefault() ? java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args)
            : method.getName().equals("getSampleRate") ? Futures.immediateFuture(true) : method.invoke(component.firstLaunchFlagsProvider.get(), args));
    DependencyProvider collections = new CollectionManagerFactory(populations, component.listeningExecutorProvider, availabilities, new FlagsHolder(new UnregisterJobScheduler(app)),
        tracker, checkers, component.eventLoggerProvider, component.clockProvider, new FlagsHolder(flags));
    // The manager gets the same tracker and flags proxy as the collection manager, so both work
    // from one set of query state.
    return (FederatedAnalyticsManager) new FederatedAnalyticsManagerProvider(component.contextProvider, collections, component.databaseProvider,
        component.listeningExecutorProvider, new FlagsHolder(flags), component.eventLoggerProvider, tracker).get();
  }
}
