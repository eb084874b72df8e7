package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a provider's bulk data cache once the lookback in days is known: at most that many days,
 * each loaded through the provider's DateRangeMapper and refreshed after REFRESH_INTERVAL.
 */
final class DataCacheLoader implements ResultTransform<Long, FeatureStore> {
  private final AbstractFeatureDataProvider provider;
  private final ModelOwner model;
  private final Executor executor;

  DataCacheLoader(AbstractFeatureDataProvider provider, ModelOwner model, Executor executor) {
    this.provider = provider;
    this.model = model;
    this.executor = executor;
  }

  @Override
  public FeatureStore apply(Long lookbackDays) {
    return model.newStore(lookbackDays, AbstractFeatureDataProvider.REFRESH_INTERVAL, new DateRangeMapper(provider), executor);
  }
}
