/*
 * Works out the app's environment type from eleven asynchronous flag values, one for each
 * environment type except UNKNOWN. The constructor starts the combined computation and stores it
 * in environmentFuture. getEnvironment only reads that future and never blocks: it answers
 * UNKNOWN_ENVIRONMENT_TYPE while the future is pending or if it failed.
 */
package unnamed;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

public final class EnvironmentDetector {
    public final FirstLaunchFlags flags;
    public final ListenableFuture environmentFuture;
    public static final Logger LOG_KEY =
            Logger.forClassName("com/google/android/apps/cerebra/dunlin/common/environment/Environment");

  public EnvironmentDetector(FirstLaunchFlags flags) {
    this.flags = flags;
    // TreeMap orders enum keys by ordinal, so values() and EnvironmentTypeFunction's keySet() both
    // walk the types in declaration order and line up index by index; the earliest type whose
    // value is true wins.
    Map environmentFuturesByType = new TreeMap();
    environmentFuturesByType.put(EnvironmentType.DEV_ENVIRONMENT_TYPE, flags.isPhenotypeEnabled());
    environmentFuturesByType.put(EnvironmentType.TEAMFOOD_ENVIRONMENT_TYPE, flags.isSyncEnabled());
    environmentFuturesByType.put(EnvironmentType.FISHFOOD_COHORT1_ENVIRONMENT_TYPE, flags.getSyncIntervalMs());
    environmentFuturesByType.put(EnvironmentType.FISHFOOD_COHORT2_ENVIRONMENT_TYPE, flags.getDownloadTimeoutMs());
    environmentFuturesByType.put(EnvironmentType.FISHFOOD_COHORT3_ENVIRONMENT_TYPE, flags.getModelVersion());
    environmentFuturesByType.put(EnvironmentType.FISHFOOD_COHORT4_ENVIRONMENT_TYPE, flags.getUpdateIntervalHours());
    environmentFuturesByType.put(EnvironmentType.FISHFOOD_ENVIRONMENT_TYPE, flags.isFeatureGateEnabled());
    environmentFuturesByType.put(EnvironmentType.DOGFOOD_ENVIRONMENT_TYPE, flags.getCacheDurationMs());
    environmentFuturesByType.put(EnvironmentType.GOOGLER_ENVIRONMENT_TYPE, flags.isAnalyticsEnabled());
    environmentFuturesByType.put(EnvironmentType.TRUSTED_TESTER_ENVIRONMENT_TYPE, flags.getActiveConfigVersion());
    environmentFuturesByType.put(EnvironmentType.PUBLIC_ENVIRONMENT_TYPE, flags.getLocaleOverride());
    // The inner step maps the list of results to a type. The outer step pairs Throwable.class with
    // UnknownEnvironmentFallback, so a failure of any kind resolves to UNKNOWN_ENVIRONMENT_TYPE.
    // Both steps run on DirectExecutor.
    environmentFuture = Futures.create(
        Futures.create(
            FluentFuture.from(Futures.allAsList(environmentFuturesByType.values())),
            new EnvironmentTypeFunction((Map) environmentFuturesByType),
            DirectExecutor.INSTANCE),
        Throwable.class,
        UnknownEnvironmentFallback.fallbackFunction,
        DirectExecutor.INSTANCE);
  }

  /** Returns the current environment type of the application. */
  public EnvironmentType getEnvironment() {
    EnvironmentType eventType = EnvironmentType.UNKNOWN_ENVIRONMENT_TYPE;
    try {
      return environmentFuture.isDone() ? (EnvironmentType) Futures.getDone(environmentFuture) : eventType;
    } catch (ExecutionException e) {
      return eventType;
    }
  }
}
