/*
 * Ignores its Void input and waits on the captured queryFuture instead. That future's value is
 * mapped through a new QueryAvailabilityBuilder on the captured executor service, and the result
 * is a map of availability checkers. The fields are only stored here so they can be passed to that
 * builder unchanged.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ExecutorService;

final class AvailabilitiesAsyncFunction implements AsyncFunction {
  private final ListenableFuture queryFuture;
  
  private final StudyRegistry populationsProvider;
  
  private final Map populationMap;
  
  private final SelectionSpec taskFactory;
  
  private final CollectionQueryTracker trainingScheduler;
  
  /**
   * Despite its name, this field holds the Clock that each QueryAvailabilityChecker receives.
   */
  private final Clock executor;
  
  private final AbstractEventLogger statusReporter;
  
  private final ExecutorService executorService;

  @Override
  public final ListenableFuture apply(Object input) {
    ListenableFuture evalResult = this.queryFuture;
    StudyRegistry studyRegistry = this.populationsProvider;
    Map map = this.populationMap;
    SelectionSpec selectionSpec = this.taskFactory;
    CollectionQueryTracker collectionQueryTracker = this.trainingScheduler;
    Clock clock = this.executor;
    AbstractEventLogger abstractEventLogger = this.statusReporter;
    ExecutorService executorService = this.executorService;
    // The cast only checks the input type: anything but null or a Void throws ClassCastException.
    Void unused = (Void)input;
    // The transformed future is queryFuture, not the input, so this step only orders the query
    // work after whatever produced the input.
    return Futures.transform(evalResult, new QueryAvailabilityBuilder(studyRegistry, map, selectionSpec, collectionQueryTracker, clock, abstractEventLogger, executorService), executorService);
  }

  public AvailabilitiesAsyncFunction(ListenableFuture queryFuture, StudyRegistry populationsProvider, Map populationMap, SelectionSpec taskFactory, CollectionQueryTracker trainingScheduler, Clock executor, AbstractEventLogger statusReporter, ExecutorService executorService) {
    this.queryFuture = queryFuture;
    this.populationsProvider = populationsProvider;
    this.populationMap = populationMap;
    this.taskFactory = taskFactory;
    this.trainingScheduler = trainingScheduler;
    this.executor = executor;
    this.statusReporter = statusReporter;
    this.executorService = executorService;
  }
}
