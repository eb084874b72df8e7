/*
 * Turns a loaded config map into an iterator over the query's examples. It picks the date range,
 * looks up a provider for each feature of the query's collection, and starts each provider's
 * prefetch. It then hands the providers and the range to a DateJoiningExampleStoreIterator.
 */
package unnamed;

import java.util.stream.Collectors;

import java.util.Collection;

/** Initializes the query and returns the stream of data. */
final class QueryExecutionFunction implements ResultTransform<FeatureCriteriaMap, DateJoiningExampleStoreIterator> {
  private final CollectionManager manager;
  private final QueryId query;

  public QueryExecutionFunction(CollectionManager collectionManager, QueryId query) {
    this.manager = collectionManager;
    this.query = query;
  }

  @Override
  public DateJoiningExampleStoreIterator apply(final FeatureCriteriaMap featureMaps) {
    // An explicit query range wins. The default range is computed only when the query has none,
    // and that computation fails if the derived range is empty.
    DateRange dateRange =
        (DateRange) query.dateRange.orElseGet(new DefaultDateRangeSupplier(manager, featureMaps, query));

    final String prefix = query.getPrefix();
    // An unknown collection prefix fails here, before any provider is looked up.
    Checks.checkArgument(
        featureMaps.buildAll().containsKey(prefix),
        "Unknown population/collection %s.  Known populations/collections:\n%s",
        prefix,
        featureMaps.buildAll().keySet());
    final Collection<String> featureKeys =
        ((FaQueryConfig) featureMaps.buildAll().get(prefix)).featureMap.keySet();

    // map feature keys to providers
    ImmutableList<PopulationSource> providers =
        ImmutableList.copyOf(
            featureKeys.stream()
                .map(new FeatureProviderLookup(manager))
                .collect(Collectors.toList()));
    // prefetch each provider's data for the range
    int providersSize = providers.size();
    // For AbstractFeatureDataProvider, setStore only schedules the prefetch and returns at once,
    // so the iterator is built without waiting for any load.
    for (int i = 0; i < providersSize; ++i) {
      providers.get(i).setStore(dateRange);
    }
    return new DateJoiningExampleStoreIterator(
        providers,
        dateRange,
        manager.executor,
        manager.statusReporter,
        QueryId.format(query));
  }
}
