package unnamed;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.Predicate;

import java.util.Collection;
import java.util.Map;

/** Abstract class that supplies bulk extraction of date ranged features data. */
public abstract class AbstractFeatureDataProvider implements PopulationSource {
  public static final Logger LOGGER = Logger.getLogger("com/google/android/apps/cerebra/dunlin/federatedanalytics/AbstractFeatureDataProvider");

  protected final DataSourceContext executor;

  /**
   * Resolves to the lookback in days from the flags. Ranges longer than this bypass the bulk
   * cache.
   */
  public final ListenableFuture lookbackDaysFuture;

  /**
   * Default values for a date. Collections equal to these in size and order count as unchanged,
   * and DateRangeMapper uses them for dates that have no data.
   */
  public final Collection<Object> featureKeys;
  /** Bulk data cache, built once the lookback is known. */
  public final ListenableFuture dataCache;

  public static final Duration REFRESH_INTERVAL = Duration.ofHours(12L);

  protected AbstractFeatureDataProvider(
      DataSourceContext executor,
      ModelOwner model,
      Collection<Object> featureKeys,
      FirstLaunchFlags flags) {
    this.executor = executor;
    this.featureKeys = featureKeys;
    this.lookbackDaysFuture = flags.getHistoryDays();
    // The cache is built only after the lookback resolves, so anything that reads dataCache also
    // waits on the lookback.
    this.dataCache =
        Futures.transform(
            lookbackDaysFuture, new DataCacheLoader(this, model, executor), executor);
  }

  /** Prefetches the data for a given date range once the cache and lookback are ready. */
  @Override
  public final void setStore(DateRange range) {
    // Both futures are awaited so that PrefetchCallable can read them with getDone.
    Futures.whenAllSucceed(dataCache, lookbackDaysFuture)
        .call(new PrefetchCallable(this, range), executor);
  }

  /**
   * Writes the cached values for a given date into the feature map.
   *
   * @param subjectMap ConcurrentFeatures mapping to update
   * @param date LocalDate for which to copy data
   */
  @Override
  public final ListenableFuture queryPopulation(ConcurrentFeatures subjectMap, LocalDate date) {
    return Futures.transform(
        dataCache, new FeatureValueWriter(this, date, subjectMap), executor);
  }

  /**
   * Checks whether any features for a given date range has a tuple that passes a given criterion.
   *
   * @param range the date range to check.
   * @param criterion the selection criterion
   * @param expectation the expected stability of the result
   * @return an ListenableFuture with boolean - true if the criterion was met.
   */
  @Override
  public final ListenableFuture queryWithFilter(
      DateRange range, Predicate<Object> criterion, Stability expectation) {
    // Ranges that are not closed on both ends fail here, before any future is created.
    Checks.checkArgument(
        range.startBoundary() == BoundType.CLOSED && range.endBoundary() == BoundType.CLOSED,
        "dateRange expected to be closed on both ends: %s",
        range.toString());

    // UNSPECIFIED is replaced by the provider default. If that default is still UNSPECIFIED, the
    // switch below throws.
    if (expectation.equals(Stability.UNSPECIFIED)) {
      expectation = defaultStability();
    }

    // Ordinal 2 needs no wait; ordinal 1 waits on the provider's stability check.
    final ListenableFuture stabilityReady;
    switch (expectation.ordinal()) {
      case 2:
        stabilityReady = Futures.immediateFuture(true);
        break;
      case 1:
        stabilityReady = stabilityFor(range);
        break;
      default:
        throw new IllegalStateException("Default stability expectation cannot be UNSPECIFIED.");
    }

    // The fetch starts now, in parallel with the stability check, not after it.
    ListenableFuture availabilities =
        Futures.transform(
            Futures.whenAllComplete(dataCache, lookbackDaysFuture)
                // Wait on data cache & lookback, to choose between bulk and incremental fetch.
                .call(new RangeFetchSelector(this, range), executor),
            // Fetch the range - then test the result.
            new AnyMatchingValueFunction(this, range, criterion),
            executor);

    // When stability is not met, the result is false regardless of the fetched data.
    return Futures.transformAsync(
        stabilityReady, new ConditionalFutureFunction(availabilities), executor);
  }

  /**
   * Checks the stability of the data for a given range.
   *
   * @param range the range to test
   * @return an ListenableFuture containing a boolean
   */
  protected abstract ListenableFuture stabilityFor(DateRange range);

  /**
   * Provides the stability used if unspecified in call to {@link
   * #queryWithFilter(DateRange, Predicate, Stability)} (e.g. UNSPECIFIED).
   *
   * @return Stability necessary for each provider.
   */
  protected abstract Stability defaultStability();

  /** Loads a range of dates. */
  protected abstract Map<LocalDate, Collection<Object>> fetchRangeData(DateRange range);
}
