/*
 * Population source named "counter" whose availability depends on today's date and on a filter
 * applied to the constant count 1. Its clock is supplied by the factory, and addFeatureData adds
 * nothing to the features.
 */
package unnamed;

import java.time.LocalDate;
import java.util.function.Predicate;

public final class DeviceCounterFeatureProvider implements PopulationSource {
    private static final Logger LOGGER = Logger.forName("com/google/android/apps/cerebra/dunlin/federatedanalytics/features/DeviceCounterFeatureProvider");
    private final Clock clock;

    public DeviceCounterFeatureProvider(Clock clock) {
        this.clock = clock;
        ((LogBuilder) ((LogBuilder) LOGGER.atInfo()).withSource("com/google/android/apps/cerebra/dunlin/federatedanalytics/features/DeviceCounterFeatureProvider", "<init>", 29, "DeviceCounterFeatureProvider.java")).log("IDPS: Successfully created CounterFeatureProvider");
    }

    @Override
    public final ListenableFuture addFeatureData(ConcurrentFeatures concurrentFeatures, LocalDate localDate) {
        ((LogBuilder) ((LogBuilder) LOGGER.atInfo()).withSource("com/google/android/apps/cerebra/dunlin/federatedanalytics/features/DeviceCounterFeatureProvider", "addFeatureData", 49, "DeviceCounterFeatureProvider.java")).log("IDPS: Adding empty feature");
        return Futures.immediateFuture(null);
    }

    @Override
    public final ListenableFuture queryWithFilter(DateRange dateRange, Predicate predicate, Stability stability) {
        // True only when the range holds today in the default zone and the predicate accepts 1L;
        // the && skips the predicate when today is outside the range. With the always-true default
        // filter from FeatureAvailabilityCheck, only the date test matters, so a range ending
        // yesterday gives false whatever the filter.
        return Futures.immediateFuture(Boolean.valueOf(dateRange.contains(this.clock.today(TimeZones.defaultZone)) && predicate.test(1L)));
    }

    @Override
    public final void setStore(DateRange dateRange) {
    }

    @Override
    public final String getPopulationName() {
        return "counter";
    }

    @Override
    public final Class getTaskType() {
        return Long.class;
    }
}
