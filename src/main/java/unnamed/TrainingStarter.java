package unnamed;

import android.content.Context;

import com.google.android.gms.learning.InAppTrainerOptions;
import com.google.android.gms.learning.TrainingInterval;

import java.util.concurrent.Executor;

/**
 * Runs once the task-name prefix and interval futures are done. It builds trainer options from the
 * population name, the prefix plus the name as the task name, minExampleCount and the interval.
 * The options go to a TrainingRunnable on the manager's executor, and the returned future follows
 * the task from TaskSource.
 */
final class TrainingStarter implements AsyncCallable {
  private final FederatedAnalyticsManager manager;
  
  private final String populationName;
  
  private final ListenableFuture taskPrefixFuture;
  
  private final int minExampleCount;
  
  private final ListenableFuture intervalFuture;

  @Override
  public final ListenableFuture call() {
    Context context = this.manager.context;
    Executor executor = this.manager.executor;
    TrainerOptionsBuilder trainerOptionsBuilder = new TrainerOptionsBuilder();
    Preconditions.checkNotNull(this.populationName);
    // "isEmpty() ^ true" is !isEmpty(), so an empty population name throws
    // IllegalArgumentException before any work is done.
    Preconditions.checkArgument(this.populationName.isEmpty() ^ true);
    trainerOptionsBuilder.populationName = this.populationName;
    // String.valueOf turns a null prefix into "null" rather than failing.
    String prefix = String.valueOf((String)Futures.getUnchecked(this.taskPrefixFuture));
    String taskName = String.valueOf(this.populationName);
    if (taskName.length() != 0) {
      // Example: prefix "fa/" and population "pop" give the task name "fa/pop".
      taskName = prefix.concat(taskName);
    } else {
      taskName = new String(prefix);
    } 
    Preconditions.checkNotNull(taskName);
    Preconditions.checkArgument(taskName.isEmpty() ^ true);
    trainerOptionsBuilder.taskName = taskName;
    trainerOptionsBuilder.minExampleCount = this.minExampleCount;
    trainerOptionsBuilder.interval = (TrainingInterval)Futures.getUnchecked(this.intervalFuture);
    // Arguments are positional. Besides the name, count, task name, interval and extra options,
    // every slot is false, 0, 0L or null.
    InAppTrainerOptions inAppTrainerOptions = new InAppTrainerOptions(trainerOptionsBuilder.populationName, trainerOptionsBuilder.minExampleCount, false, trainerOptionsBuilder.taskName, 0, null, null, null, 0L, null, trainerOptionsBuilder.interval, trainerOptionsBuilder.extraOptions, null);
    TaskSource taskSource = new TaskSource();
    // The runnable is submitted before returning, and the returned future completes only when
    // taskSource.task does.
    executor.execute(new TrainingRunnable(context, taskSource, executor, inAppTrainerOptions));
    return FederatedAnalyticsManager.toListenableFuture(taskSource.task);
  }

  public TrainingStarter(FederatedAnalyticsManager manager, String populationName, ListenableFuture taskPrefixFuture, int minExampleCount, ListenableFuture intervalFuture) {
    this.manager = manager;
    this.populationName = populationName;
    this.taskPrefixFuture = taskPrefixFuture;
    this.minExampleCount = minExampleCount;
    this.intervalFuture = intervalFuture;
  }
}
