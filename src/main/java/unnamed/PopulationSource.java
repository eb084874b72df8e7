package unnamed;

import java.time.LocalDate;
import java.util.function.Predicate;

/**
 * TaskMapProvider indexes sources by the name from getPopulationName.
 */
public interface PopulationSource {
  void setStore(DateRange store);

  ListenableFuture queryPopulation(ConcurrentFeatures filter, LocalDate keep);

  ListenableFuture queryWithFilter(DateRange from, Predicate to, Stability stability);

  String getPopulationName();

  Class getTaskType();
}
