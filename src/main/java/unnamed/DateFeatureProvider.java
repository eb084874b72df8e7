/*
 * Population source that contributes the given date as a feature and never restricts a query.
 * addFeatureData stores the date, and queryWithFilter reports availability without looking at any
 * of its arguments.
 */
package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.Predicate;

public final class DateFeatureProvider implements PopulationSource {
    private static final Logger LOGGER = Logger.forName("com/google/android/apps/cerebra/dunlin/federatedanalytics/features/DateFeatureProvider");

    @Override
    public final ListenableFuture addFeatureData(ConcurrentFeatures concurrentFeatures, LocalDate localDate) {
        ((LogBuilder) ((LogBuilder) LOGGER.atInfo()).withSource("com/google/android/apps/cerebra/dunlin/federatedanalytics/features/DateFeatureProvider", "addFeatureData", 41, "DateFeatureProvider.java")).log("IDPS: Adding date feature");
        // BASIC_ISO_DATE writes the date as eight digits, year then month then day, with no
        // separators, stored under the "date" key.
        concurrentFeatures.putByteArrays("date", localDate.format(DateTimeFormatter.BASIC_ISO_DATE));
        return Futures.immediateFuture(null);
    }

    @Override
    public final ListenableFuture queryWithFilter(DateRange dateRange, Predicate predicate, Stability stability) {
        // Every range, filter and stability value gives true, so this feature never blocks a
        // population in FeatureAvailabilityCheck.
        return Futures.immediateFuture(true);
    }

    @Override
    public final void setStore(DateRange dateRange) {
    }

    @Override
    public final String getPopulationName() {
        return "date";
    }

    @Override
    public final Class getTaskType() {
        return String.class;
    }
}
