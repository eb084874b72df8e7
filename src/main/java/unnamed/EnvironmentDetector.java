package unnamed;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;

public final class EnvironmentDetector {
    public final FirstLaunchFlags flags;
    public final EvalResult environmentFuture;
    public static final Logger2 LOG_KEY =
            Logger2.forClassName("com/google/android/apps/cerebra/dunlin/common/environment/Environment");

  public EnvironmentDetector(FirstLaunchFlags flags) {
    this.flags = flags;
    // A TreeMap with enum keys sorts them in declaration order. This keeps values() and keySet()
    // aligned for EnvironmentTypeFunction, which matches them by position.
    Map environmentFuturesByType = new TreeMap();
    environmentFuturesByType.put(EnvironmentType.DEV_ENVIRONMENT_TYPE, flags.isDevEnvironment());
    environmentFuturesByType.put(EnvironmentType.TEAMFOOD_ENVIRONMENT_TYPE, flags.isTeamfoodEnvironment());
    environmentFuturesByType.put(EnvironmentType.FISHFOOD_COHORT1_ENVIRONMENT_TYPE, flags.isFishfoodCohort1Environment());
    environmentFuturesByType.put(EnvironmentType.FISHFOOD_COHORT2_ENVIRONMENT_TYPE, flags.isFishfoodCohort2Environment());
    environmentFuturesByType.put(EnvironmentType.FISHFOOD_COHORT3_ENVIRONMENT_TYPE, flags.isFishfoodCohort3Environment());
    environmentFuturesByType.put(EnvironmentType.FISHFOOD_COHORT4_ENVIRONMENT_TYPE, flags.isFishfoodCohort4Environment());
    environmentFuturesByType.put(EnvironmentType.FISHFOOD_ENVIRONMENT_TYPE, flags.isFishfoodEnvironment());
    environmentFuturesByType.put(EnvironmentType.DOGFOOD_ENVIRONMENT_TYPE, flags.isDogfoodEnvironment());
    environmentFuturesByType.put(EnvironmentType.GOOGLER_ENVIRONMENT_TYPE, flags.isInternalEnvironment());
    environmentFuturesByType.put(EnvironmentType.TRUSTED_TESTER_ENVIRONMENT_TYPE, flags.isTrustedTesterEnvironment());
    environmentFuturesByType.put(EnvironmentType.PUBLIC_ENVIRONMENT_TYPE, flags.isPublicEnvironment());
    // If any flag future fails, the result is UNKNOWN rather than an exception. DirectExecutor
    // runs both steps on the thread that completes the input.
    environmentFuture = CatchingFuture.create(
        TransformFuture.create(
            FluentResult.from(EvalResults.allAsList(environmentFuturesByType.values())),
            new EnvironmentTypeFunction((Map) environmentFuturesByType),
            DirectExecutor.INSTANCE),
        Throwable.class,
        UnknownEnvironmentFallback.fallbackFunction,
        DirectExecutor.INSTANCE);
  }

  /** Returns the current environment type of the application. */
  public EnvironmentType getEnvironment() {
    // Never blocks: this returns UNKNOWN until the future is done, and also if it failed.
    EnvironmentType eventType = EnvironmentType.UNKNOWN_ENVIRONMENT_TYPE;
    try {
      return environmentFuture.isDone() ? (EnvironmentType) EvalResults.getDone(environmentFuture) : eventType;
    } catch (ExecutionException e) {
      return eventType;
    }
  }
}
