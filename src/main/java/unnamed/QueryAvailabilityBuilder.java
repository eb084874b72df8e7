package unnamed;

import java.util.function.Function;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Turns a FeatureCriteriaMap into an immutable map from each query config's full name to a
 * QueryAvailabilityChecker. Study names are the subtitles of the registry's active studies that
 * pass EnabledStudyPredicate over populationMap, plus "common". FeatureMapFunction maps each name
 * to its configs, and CollectionStreamFunction2 flattens the results into one list.
 */
final class QueryAvailabilityBuilder implements Function {
  private final StudyRegistry populationsProvider;
  
  private final Map populationMap;
  
  private final SelectionSpec taskFactory;
  
  private final CollectionQueryTracker trainingScheduler;
  
  private final Clock executor;
  
  private final AbstractEventLogger statusReporter;
  
  private final ExecutorService executorService;

  @Override
  public final Object apply(Object criteria) {
    StudyRegistry studyRegistry = this.populationsProvider;
    Map map = this.populationMap;
    SelectionSpec selectionSpec = this.taskFactory;
    CollectionQueryTracker collectionQueryTracker = this.trainingScheduler;
    Clock clock = this.executor;
    AbstractEventLogger abstractEventLogger = this.statusReporter;
    ExecutorService executorService = this.executorService;
    FeatureCriteriaMap featureCriteriaMap = (FeatureCriteriaMap)criteria;
    ImmutableMap.Builder mapBuilder = ImmutableMap.f();
    // Example: active studies with subtitles "a" and "b", where populationMap maps "b" to a
    // supplier of false. The list becomes ["a"], and then ["a", "common"].
    List studies = (List) studyRegistry.getActiveStudies().stream().map(StudyNameFunction2.instance)
      .filter(new EnabledStudyPredicate(map)).collect(Collectors.toList());
    // "common" is added after the filter, so it is always included whatever the enabled flags say.
    studies.add("common");
    ((LogBuilder)((LogBuilder)ModuleLogger.logger.atInfo())
      .withSource("com/google/android/apps/cerebra/dunlin/federatedanalytics/FederatedAnalyticsModule", "lambda$providesQueryAvailabilities$2", 89, "FederatedAnalyticsModule.java"))
      .logArg("Contributing studies: %s", studies);
    // Each study name becomes a collection of configs, and these are flattened into one list whose
    // order follows the study list.
    Iterator iterator = ImmutableList.wrap((Collection) studies.stream().map(new FeatureMapFunction(featureCriteriaMap))
      .flatMap(CollectionStreamFunction2.INSTANCE).collect(Collectors.toList())).elementIterator();
    while (iterator.hasNext()) {
      FaQueryConfig config = (FaQueryConfig) iterator.next();
      // Every checker shares the same spec, tracker, clock, logger and executor service; only the
      // config differs.
      mapBuilder.put(config.getFullName(), new QueryAvailabilityChecker(config, selectionSpec, collectionQueryTracker, clock, abstractEventLogger, executorService));
    } 
    return mapBuilder.build();
  }

  public QueryAvailabilityBuilder(StudyRegistry populationsProvider, Map populationMap, SelectionSpec taskFactory, CollectionQueryTracker trainingScheduler, Clock executor, AbstractEventLogger statusReporter, ExecutorService executorService) {
    this.populationsProvider = populationsProvider;
    this.populationMap = populationMap;
    this.taskFactory = taskFactory;
    this.trainingScheduler = trainingScheduler;
    this.executor = executor;
    this.statusReporter = statusReporter;
    this.executorService = executorService;
  }
}
