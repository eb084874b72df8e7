/*
 * Works out which query ids can run today. checkAvailability turns the configured date spec into
 * date ranges, lets the config expand subqueries over them, then starts checkPopulation for each
 * id, either at once or through the operation guard. Once all futures finish,
 * EligiblePopulationsCollector gathers the ids whose checks passed, and failed checks are reported
 * through reporter and counted as unavailable.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.chrono.ChronoLocalDate;
import java.util.Optional;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class QueryAvailabilityChecker {
    public static final Logger LOGGER = Logger.forName("com/google/android/apps/cerebra/dunlin/federatedanalytics/QueryAvailability");
    private final OperationGuard operationGuard = OperationGuard.create();
    public final FaQueryConfig config;
    public final SelectionSpec featureProviders;
    private final CollectionQueryTracker eligibility;
    private final Clock clock;
    public final AbstractEventLogger reporter;
    private final ExecutorService executor;

    public QueryAvailabilityChecker(FaQueryConfig config, SelectionSpec featureProviders, CollectionQueryTracker eligibility, Clock clock, AbstractEventLogger reporter, ExecutorService executor) {
        this.config = config;
        this.featureProviders = featureProviders;
        this.eligibility = eligibility;
        this.clock = clock;
        this.reporter = reporter;
        this.executor = executor;
    }

    final ListenableFuture checkAvailability(boolean sequential) {
        FaQueryConfig config = this.config;
        LocalDate date = clock.today(ZoneId.systemDefault());
        ImmutableMap subQueries = config.subQueries;
        ImmutableMap dateRanges;
        // Before the configured start no range is produced, so the subquery expansion gets an
        // empty map.
        if (date.isBefore((ChronoLocalDate) config.dateRange.lowerEndpoint())) {
            dateRanges = RegularImmutableMap.EMPTY;
        } else {
            // A dataSpecCase of 1 selects the schedule branch and 2 the window branch; any other
            // value throws.
            int i = config.dataSpecCase - 1;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException("FaQueryConfig must have either a DataSchedule or a DataWindow.");
                }
                // DataWindow: the configured range up to today, optionally limited to the last days.
                DateRange range = config.dateRange.intersection(DateRange.atMost(date));
                // Example: config range days 1 to 30, today day 40, window 5 days: the range
                // clipped to today ends on day 30, before day 35, so nothing is produced. With
                // today day 32, the range is clipped to days 27 to 30.
                if (config.windowDays.isPresent() && ((LocalDate) range.upperEndpoint()).isBefore(date.minusDays(((Integer) config.windowDays.get()).intValue()))) {
                    dateRanges = RegularImmutableMap.EMPTY;
                } else {
                    dateRanges = ImmutableMap.of(config.windowDays.isPresent() ? range.intersection(DateRange.closed(date.minusDays(((Integer) config.windowDays.get()).intValue()), date)) : range,
                            false);
                }
            } else {
                // DataSchedule: fixed-length ranges repeating every period within the configured range.
                ImmutableMap.Builder rangesBuilder = ImmutableMap.builder();
                DateRange range = config.dateRange;
                LocalDate start = (LocalDate) range.lowerEndpoint();
                LocalDate end = start.plusDays(((Integer) config.scheduleLengthDays.get()).intValue() - 1);
                // Example: config range days 1 to 31, length 7, period 7, today day 20: ranges
                // 1-7, 8-14 and 15-21 are added; the next start, 22, is after today, so the loop
                // stops. A range may end after today but never after the configured end.
                for (; !start.isAfter(date) && !end.isAfter((ChronoLocalDate) range.upperEndpoint()); start = start.plusDays(((Integer) config.schedulePeriodDays.get())
                        .intValue()), end = end.plusDays(((Integer) config.schedulePeriodDays.get()).intValue())) {
                    rangesBuilder.put(DateRange.closed(start, end), true);
                }
                dateRanges = rangesBuilder.build();
            }
        }
        ImmutableMap.Builder queriesBuilder = ImmutableMap.builder();
        // With no subqueries, the config is asked once with an empty entry; otherwise once per
        // subquery.
        if (subQueries.isEmpty()) {
            config.addSubqueries(queriesBuilder, Optional.empty(), dateRanges);
        } else {
            Iterator iterator = subQueries.entrySet().iterator();
            while (iterator.hasNext()) {
                config.addSubqueries(queriesBuilder, Optional.of((Map.Entry) iterator.next()), dateRanges);
            }
        }
        ImmutableMap requirements = queriesBuilder.build();
        ImmutableMap.Builder futuresBuilder = ImmutableMap.builder();
        Iterator iterator = requirements.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // When sequential, each check is wrapped in an EntryCheckTask and submitted through
            // the guard on the executor; otherwise it starts on the calling thread right away.
            ListenableFuture future = sequential ? operationGuard.submitAsync(new EntryCheckTask(this, entry), executor) : checkPopulation((QueryId) entry.getKey(), (SubqueryRequirements) entry.getValue());
            futuresBuilder.put((QueryId) entry.getKey(), future);
        }
        ImmutableMap futures = futuresBuilder.build();
        // whenAllComplete waits for successes and failures alike, so one failed check does not
        // hide the others.
        return Futures.whenAllComplete(futures.values()).call(new EligiblePopulationsCollector(this, futures), executor);
    }

    public final ListenableFuture checkPopulation(QueryId queryId, SubqueryRequirements populationInfo) {
        return Futures.transformAsync(this.eligibility.checkNotYetRun(queryId), new FeatureAvailabilityCheck(this, populationInfo), DirectExecutor.INSTANCE);
    }
}
