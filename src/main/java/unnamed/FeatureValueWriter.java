/*
 * Copies one date's cached values for a provider into the shared feature writer, under the
 * provider's population name. The writer method is chosen by the provider's task type.
 */
package unnamed;

import java.time.LocalDate;

import java.util.Collection;

/** Writes the cached values for a given date into the feature writer. */
final class FeatureValueWriter implements ResultTransform<FeatureStore, Void> {
  private final AbstractFeatureDataProvider provider;
  private final LocalDate date;
  private final ConcurrentFeatures writer;

  FeatureValueWriter(
      AbstractFeatureDataProvider provider, LocalDate date, ConcurrentFeatures writer) {
    this.provider = provider;
    this.date = date;
    this.writer = writer;
  }

  @Override
  public Void apply(FeatureStore store) {
    @SuppressWarnings("unchecked")
    Collection<Object> values = (Collection<Object>) store.get(date);
    Class<?> type = provider.getTaskType();
    if (type.equals(String.class)) {
      // String values are passed to putByteArrays as an array sized to the collection.
      String[] stringValues = values.toArray(new String[values.size()]);
      writer.putByteArrays(provider.getPopulationName(), stringValues);
    } else if (type.equals(Long.class)) {
      writer.putLongLists(provider.getPopulationName(), values);
    } else if (type.equals(Float.class)) {
      writer.putFloatLists(provider.getPopulationName(), values);
    } else {
      // Any task type other than String, Long or Float is rejected here.
      throw new UnsupportedOperationException(
          String.format("Unsupported feature type %s.", type.getName()));
    }

    return null;
  }
}
