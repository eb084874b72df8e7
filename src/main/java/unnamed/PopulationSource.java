package unnamed;

import java.time.LocalDate;
import java.util.function.Predicate;

/**
 * TaskMapProvider indexes sources by the name from getPopulationName.
 */
public interface PopulationSource {
  void setStore(DateRange store);

  default ListenableFuture queryPopulation(ConcurrentFeatures filter, LocalDate keep) {
    return addFeatureData(filter, keep);
  }

  /** The same as queryPopulation, as the providers that write no cached values name it. */
  default ListenableFuture addFeatureData(ConcurrentFeatures filter, LocalDate keep) {
    return queryPopulation(filter, keep);
  }

  ListenableFuture queryWithFilter(DateRange from, Predicate<Object> to, Stability stability);

  default String getPopulationName() {
    return getName();
  }

  default Class getTaskType() {
    return getValueType();
  }

  /** The same as getPopulationName and getTaskType, as the exposure-style features name them. */
  default String getName() {
    return getPopulationName();
  }

  default Class getValueType() {
    return getTaskType();
  }
}
