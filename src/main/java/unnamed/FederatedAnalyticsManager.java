/*
 * Holds the settings, executor, data store, event logger, context, tracker and population DAO that
 * the helper classes read through its public fields. scheduleTraining gathers a task-name prefix
 * and a training interval, then runs TrainingStarter on the executor. cancelTraining calls it with
 * cancel set, then TrainingCancelHandler removes the stored name and TrainingCancelCallback
 * reports the outcome. The static helpers hash names, build intervals, adapt tasks into futures
 * and log failures for those callbacks.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.learning.TrainingInterval;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class FederatedAnalyticsManager {
  public static final Logger logger = Logger.getLogger("com/google/android/apps/cerebra/dunlin/federatedanalytics/FederatedAnalyticsManager");
  
  public final CollectionManager settings;
  
  public final DataSourceContext executor;
  
  public final PopulationDao database;
  
  public final FirstLaunchFlags dataStore;
  
  public final AbstractEventLogger statusReporter;
  
  public final Context context;
  
  private final CollectionQueryTracker trainingScheduler;

  public FederatedAnalyticsManager(Context context, CollectionManager settings, CensusRepository censusRepository, DataSourceContext executor, FirstLaunchFlags dataStore, AbstractEventLogger statusReporter, CollectionQueryTracker trainingScheduler) {
    this.context = context;
    this.settings = settings;
    this.trainingScheduler = trainingScheduler;
    this.executor = executor;
    this.dataStore = dataStore;
    this.statusReporter = statusReporter;
    // Only the population DAO is kept from the repository. It is read once here, and every insert,
    // delete and query goes through it.
    this.database = censusRepository.getPopulationDao();
  }

  /**
   * A true argument gives an interval with type 1 and no duration set. A false argument gives type
   * 0 with durationMs set to 1.
   */
  static TrainingInterval buildTrainingInterval(boolean enabled) {
    TrainingInterval trainingInterval;
    if (enabled) {
      TrainingIntervalBuilder trainingIntervalBuilder = TrainingInterval.a();
      trainingIntervalBuilder.type = 1;
      trainingInterval = trainingIntervalBuilder.build();
    } else {
      TrainingIntervalBuilder trainingIntervalBuilder = TrainingInterval.a();
      trainingIntervalBuilder.type = 0;
      trainingIntervalBuilder.durationMs = 1L;
      trainingInterval = trainingIntervalBuilder.build();
    } 
    return trainingInterval;
  }

  /**
   * Bridges a task into an ListenableFuture: success sets the value, and failure sets the exception.
   */
  protected static ListenableFuture toListenableFuture(fdt task) {
    SettableFuture future = SettableFuture.create();
    task.m(result -> future.set(result));
    task.l(exception -> future.setException(exception));
    return future;
  }

  /**
   * Hashes the UTF-8 bytes of the name with HashProvider's function, so equal names always give
   * equal ints. The callbacks use the value to tag log lines. A null name throws
   * NullPointerException.
   */
  public static int hashName(String name) {
    hwy hashFunction = HashProvider.get();
    Charset charset = StandardCharsets.UTF_8;
    return hashFunction.i(name.toString().getBytes(charset)).c();
  }

  /**
   * Logs a warning that includes the name, the hash, the message and the cause. It returns the
   * message alone when the throwable has no message. Otherwise it returns "message: detail", for
   * example "Failed to start federated training: disk full".
   */
  public static String logFailureAndGetErrorDetails(String populationName, int populationHash, String message, Throwable e) {
    ((LogBuilder)((LogBuilder)((LogBuilder)logger.atWarning())
      .withCause(e))
      .withSource("com/google/android/apps/cerebra/dunlin/federatedanalytics/FederatedAnalyticsManager", "logFailureAndGetErrorDetails", 389, "FederatedAnalyticsManager.java"))
      .logWithArgs("(%s, %d) %s", populationName, populationHash, message);
    if (e.getMessage() == null) {
      return message;
    }
    String errorMessage = e.getMessage();
    // The capacity is the message length plus 2 for ": " plus the detail length, so the builder
    // never grows.
    return new StringBuilder(message.length() + 2 + String.valueOf(errorMessage).length()).append(message).append(": ").append(errorMessage).toString();
  }

  /**
   * Calls scheduleTraining with cancel set, so debug mode and eligibility are never read. The
   * callback only logs and reports, and the same future is returned, so callers still see any
   * failure.
   */
  public final ListenableFuture cancelTraining(String populationName) {
    int i = hashName(populationName);
    ListenableFuture evalResult = Futures.transformAsync(scheduleTraining(populationName, i, true), new TrainingCancelHandler(this, populationName), this.executor);
    Futures.addCallback(evalResult, new TrainingCancelCallback(this, populationName, i), this.executor);
    return evalResult;
  }

  /**
   * The path future is requested once and shared. Both combines wait for it, so TrainingStarter's
   * getUnchecked on it never blocks.
   */
  public final ListenableFuture scheduleTraining(String populationName, int populationHash, boolean cancel) {
    ListenableFuture pathFuture = this.dataStore.getAnalyticsPath();
    ListenableFuture intervalFuture;
    if (cancel) {
      intervalFuture = Futures.immediateValue(buildTrainingInterval(false));
    } else {
      ListenableFuture debugModeFuture = this.dataStore.isDebugMode();
      ListenableFuture eligibleFuture = this.trainingScheduler.checkCollectionEligible(QueryId.parse(populationName));
      // pathFuture is in this combine even though BooleanAndNotCallable never reads it, so the
      // interval waits for the path too.
      intervalFuture = Futures.combine(debugModeFuture, eligibleFuture, pathFuture)
        .call(new BooleanAndNotCallable(eligibleFuture, debugModeFuture), this.executor);
    } 
    return Futures.combine(pathFuture, intervalFuture)
      .callAsync(new TrainingStarter(this, populationName, pathFuture, populationHash, intervalFuture), this.executor);
  }

  public final ListenableFuture loadPopulationNames() {
    // Runs the table query on the manager's executor, and the future yields the set of stored
    // population names.
    return this.executor.submit(new PopulationNamesLoader(this));
  }

  /** Unregisters the population, as FaUnregisterPopulationJobService asks: cancels its training. */
  public final ListenableFuture unregister(String populationName) {
    return cancelTraining(populationName);
  }
}
