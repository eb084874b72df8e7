/*
 * Describes and runs the daily federated analytics state update for the respiratory study.
 * getTaskConfig sets when the job may run. getFuture chains async steps on the manager's store and
 * executor: load stored data, work out population names, load populations, then apply
 * PopulationToggleFunction to them. The chain's outcome is mapped to one result, with any
 * Exception replaced by ReturnFalseFunction's value.
 */
package unnamed;

import java.time.Duration;

import java.util.Collections;

public final class RespiratoryFaStateUpdateTask implements ScheduleOptions {
  private static final Logger LOGGER = Logger.getLogger("com/google/android/apps/cerebra/dunlin/federatedanalytics/studytask/FaStateUpdateTask");
  private static final Duration PERIOD = Duration.ofDays(1);
  private final FederatedAnalyticsManager analyticsManager;
  private final DataSourceContext executor;
  private final String studyName;
  private final String taskName;

  @Override
  public final TaskConfig getTaskConfig() {
    TaskConfigBuilder taskConfigBuilder = TaskConfig.builder();
    TaskScheduleConfigBuilder taskScheduleConfigBuilder = TaskScheduleConfig.builder();
    // String.hashCode is fixed by the language for a given string, so the job id stays the same
    // across runs while taskName is unchanged; another task with the same name would get the same
    // id.
    taskScheduleConfigBuilder.setJobId(taskName.hashCode());
    // One day, which is 86,400,000 ms.
    taskScheduleConfigBuilder.setIntervalMs(PERIOD.toMillis());
    taskConfigBuilder.setTaskScheduleConfigs(Collections.singletonList(taskScheduleConfigBuilder.build()));
    taskConfigBuilder.requiredNetworkType = 3;
    taskConfigBuilder.setRequiresDeviceIdle(true);
    return taskConfigBuilder.build();
  }

  @Override
  public final ListenableFuture getFuture() {
    ((LogBuilder) ((LogBuilder) LOGGER.atInfo()).at("com/google/android/apps/cerebra/dunlin/federatedanalytics/studytask/FaStateUpdateTask", "runTask", 87, "FaStateUpdateTask.java")).log("Running the Federated Analytics State Update Task.");
    FederatedAnalyticsManager federatedAnalyticsManager = analyticsManager;

    ListenableFuture loadAll = federatedAnalyticsManager.dataStore.loadAll();
    // Each step waits for the previous one, so a failure skips the later transforms and goes
    // straight to the catching step at the end.
    ListenableFuture populationNames = Futures.transformAsync(loadAll, new AnalyticsEnabledFunction(federatedAnalyticsManager), federatedAnalyticsManager.executor);
    ListenableFuture populations = Futures.transformAsync(populationNames, new PopulationLoader(federatedAnalyticsManager), federatedAnalyticsManager.executor);
    // A side branch: the callback observes the loaded populations but neither feeds into nor holds
    // back the transform that follows.
    Futures.addCallback(populations, new PopulationFetchCallback(federatedAnalyticsManager), federatedAnalyticsManager.executor);
    ListenableFuture stateUpdated = Futures.transformAsync(populations, new PopulationToggleFunction(federatedAnalyticsManager), federatedAnalyticsManager.executor);
    ListenableFuture nulledResult = Futures.transform(stateUpdated, NullResultFunction.instance, federatedAnalyticsManager.executor);
    // The last two steps run on this task's own executor rather than the manager's.
    ListenableFuture updatedResult = Futures.transform(nulledResult, ReturnTrueFunction.INSTANCE, executor);
    return Futures.catching(updatedResult, Exception.class, ReturnFalseFunction.INSTANCE, executor);
  }

  public RespiratoryFaStateUpdateTask(FederatedAnalyticsManager federatedAnalyticsManager, DataSourceContext executor) {
    this.analyticsManager = federatedAnalyticsManager;
    this.executor = executor;
    this.studyName = "respiratory_study";
    this.taskName = "RespiratoryFaStateUpdateTask";
  }

  @Override // unnamed.ScheduleOptions
  public final String getTitle() {
    return this.taskName;
  }

  @Override // unnamed.ScheduleOptions
  public final String getSubtitle() {
    return this.studyName;
  }

  @Override // unnamed.ScheduleOptions
  public final boolean isRequired() {
    // All three options return constant false and read no state.
    return false;
  }

  @Override // unnamed.ScheduleOptions
  public final boolean isRunnable() {
    return false;
  }

  @Override // unnamed.ScheduleOptions
  public final boolean isCancelable() {
    return false;
  }
}
