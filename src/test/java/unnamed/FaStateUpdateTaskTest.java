/*
 * Builds the app's FederatedAnalyticsManager by hand from the component's providers, with the
 * federated-analytics switch answered by a proxy. It runs the study state task through
 * StudyStateProviderFactory. The tests compare the manager's stored population names with the
 * populations registered with TrainingOperation, before and after a run, and pin the clock where
 * the schedule matters. A separate helper builds a QueryAvailabilityChecker for a single query
 * config and returns the query ids it finds available on the component clock's today.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.cerebra.dunlin.AppProcessRule;
import com.google.android.apps.cerebra.dunlin.Eventually;
import com.google.android.apps.cerebra.dunlin.app.DunlinApplication;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The respiratory study's federated-analytics state task, run through the manager that the app
 * component builds, over the flag's default configuration: with federated analytics on it
 * registers each eligible query's population for training and unregisters those that ran; with it
 * off it unregisters every stored population.
 */
@RunWith(RobolectricTestRunner.class)
public class FaStateUpdateTaskTest {
  @Rule public final AppProcessRule appProcess = new AppProcessRule();

  private final DunlinApplication app = (DunlinApplication) RuntimeEnvironment.getApplication();
  private DunlinAppComponent component;

  @Before
  public void waitForStudyRegistry() {
    component = (DunlinAppComponent) app.getGeneratedComponent();
    Eventually.until("study registry initialised", () -> app.phenotypeComponent.initFuture.isDone());
  }

  @Test
  public void withTheFlagOnEligibleQueriesAreRegisteredAndThoseThatRanUnregistered() throws Exception {
    // The flag's default configuration: "counter_default", weekly from the 1st of October 2019,
    // whose counter is available in the week that is today. On the 10th that is the second week.
    ((InstantClock) component.clockProvider.get()).instantOverride.set(Instant.parse("2019-10-10T12:00:00Z"));
    FederatedAnalyticsManager manager = manager(true);
    // A successful run returns true; the wait is capped at ten seconds.
    assertTrue(run(manager));
    Set<String> second = Set.of("counter_default/20191008_20191014");
    // Both the manager's stored names and the training registrations hold exactly the current
    // week's population.
    assertEquals(second, manager.loadPopulationNames().get());
    assertEquals(second, TrainingOperation.registeredPopulations(app));

    // Recording a query time marks that query as run, so the next run drops it from both sets.
    manager.settings.eligibility.recordQueryTime(QueryId.parse("counter_default/20191008_20191014")).get();
    assertTrue(run(manager));
    assertEquals(Set.of(), manager.loadPopulationNames().get());
    assertEquals(Set.of(), TrainingOperation.registeredPopulations(app));
  }

  @Test
  public void withTheFlagOffStoredPopulationsAreUnregisteredAndNoneRegistered() throws Exception {
    FederatedAnalyticsManager manager = manager(false);
    // Seeds a stored population directly, so there is something to unregister.
    new InsertPopulationTask(manager, "counter_default/20191001_20191007").apply(null);
    assertTrue(run(manager));
    assertEquals(Set.of(), manager.loadPopulationNames().get());
    assertEquals(Set.of(), TrainingOperation.registeredPopulations(app));
  }

  @Test
  public void queriesAreAvailableFromTheirDates() throws Exception {
    LocalDate today = ((Clock) component.clockProvider.get()).today(ZoneId.systemDefault());
    // A schedule that has not started yet has no queries.
    assertEquals(Set.of(), availability(schedule(today.plusDays(1), today.plusDays(30))));
    // A window is one query over its last days, with no dates in its name.
    QueryConfigProto window = query(6, new DataWindow());
    ((DataWindow) window.dateConfig).startDate = ProtoUtils.fromLocalDate(LocalDate.of(2020, 1, 1));
    ((DataWindow) window.dateConfig).maxStalenessDays = 7;
    // With no end date set, the window yields one query named by the base name alone.
    assertEquals(Set.of(QueryId.parse("respiratory_symptoms")), availability(window));
    // A window that ended before its last days has none.
    ((DataWindow) window.dateConfig).endDate = ProtoUtils.fromLocalDate(LocalDate.of(2020, 1, 31));
    assertEquals(Set.of(), availability(window));
  }

  /**
   * Builds a tracker over a configuration holding only this query, then a checker with an empty
   * selection spec and an empty population map.
   */
  private Set<?> availability(QueryConfigProto query) throws Exception {
    FederatedAnalyticsConfiguration configuration = new FederatedAnalyticsConfiguration();
    configuration.commonFeatures = List.of(query);
    CollectionQueryTracker tracker = (CollectionQueryTracker) new CollectionQueryTrackerFactory(component.listeningExecutorProvider, component.clockProvider,
        component.databaseProvider, new AvailabilitiesProvider(new ConfigProtoProvider(new FlagsHolder(configuration)), component.executorProvider)).get();
    QueryAvailabilityChecker checker = new QueryAvailabilityChecker(FaQueryConfig.fromProto("common", query),
        new SelectionSpec(ImmutableMap.of(), new PopulationHolder(ImmutableMap.of())), tracker,
        (Clock) component.clockProvider.get(), (AbstractEventLogger) component.eventLoggerProvider.get(),
        (ExecutorService) component.executorProvider.get());
    // Waits at most ten seconds; a timeout fails the test.
    return (Set<?>) checker.checkAvailability(false).get(10, TimeUnit.SECONDS);
  }

  private boolean run(FederatedAnalyticsManager manager) throws Exception {
    // The task gets this manager through a FlagsHolder, so each run acts on the manager under
    // test.
    ScheduleOptions task = (ScheduleOptions) new StudyStateProviderFactory(new FlagsHolder(manager), component.listeningExecutorProvider).get();
    return (Boolean) task.getFuture().get(10, TimeUnit.SECONDS);
  }

  private static QueryConfigProto schedule(LocalDate start, LocalDate end) {
    DataSchedule schedule = new DataSchedule();
    schedule.startDate = ProtoUtils.fromLocalDate(start);
    schedule.endDate = ProtoUtils.fromLocalDate(end);
    // Gives weekly, non-overlapping queries, with both width and stride at seven days.
    schedule.queryWidthDays = 7;
    schedule.queryStrideDays = 7;
    return query(5, schedule);
  }

  /**
   * Callers pair the case number with the matching config object: 5 with DataSchedule and 6 with
   * DataWindow.
   */
  private static QueryConfigProto query(int dateConfigCase, Object dateConfig) {
    QueryConfigProto query = new QueryConfigProto();
    query.baseName = "respiratory_symptoms";
    query.dateConfigCase = dateConfigCase;
    query.dateConfig = dateConfig;
    return query;
  }

  /** The app's FA manager, as the component builds it, over the flag's default configuration. */
  private FederatedAnalyticsManager manager(boolean federatedAnalytics) {
    FirstLaunchFlags appFlags = (FirstLaunchFlags) component.firstLaunchFlagsProvider.get();
    // Default interface methods run their own body, getSampleRate answers with the test's boolean,
    // and every other call goes to the app's real flags.
    InvocationHandler handler = (proxy, method, args) -> method.isDefault() ? InvocationHandler.invokeDefault(proxy, method, args)
        : method.getName().equals("getSampleRate") ? Futures.immediateFuture(federatedAnalytics) : method.invoke(appFlags, args);
    FirstLaunchFlags flags = (FirstLaunchFlags) Proxy.newProxyInstance(FirstLaunchFlags.class.getClassLoader(), new Class<?>[] {FirstLaunchFlags.class}, handler);
    DependencyProvider availabilities = new AvailabilitiesProvider(new ConfigProtoProvider(
        new FederatedAnalyticsConfigurationSupplier(new DunlinFlagsSupplier(new FlagsHolder(OptionalValue2.absent())))), component.executorProvider);
    DependencyProvider features = component.populationsProvider;
    // One tracker provider is shared by the availability checkers, the collection manager and the
    // manager itself.
    DependencyProvider tracker = new CollectionQueryTrackerFactory(component.listeningExecutorProvider, component.clockProvider, component.databaseProvider, availabilities);
    DependencyProvider checkers = new QueryAvailabilityProvider(availabilities, new SelectionSpecProvider(new FlagsHolder(ImmutableMap.of()), new PopulationHolderFactory(features)), tracker,
        component.executorProvider, component.clockProvider, component.eventLoggerProvider, component.studyRegistryProvider, new FlagsHolder(ImmutableMap.of()));
    // The proxied flags go to both the collection manager and the manager.
    DependencyProvider collections = new CollectionManagerFactory(features, component.listeningExecutorProvider, availabilities, new FlagsHolder(new UnregisterJobScheduler(app)),
        tracker, checkers, component.eventLoggerProvider, component.clockProvider, new FlagsHolder(flags));
    return (FederatedAnalyticsManager) new FederatedAnalyticsManagerProvider(component.contextProvider, collections, component.databaseProvider,
        component.listeningExecutorProvider, new FlagsHolder(flags), component.eventLoggerProvider, tracker).get();
  }
}
