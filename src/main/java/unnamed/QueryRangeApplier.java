/*
 * Consumer that passes one fixed DateRange to setStore on each PopulationSource it receives.
 */
package unnamed;

import java.util.function.Consumer;

final class QueryRangeApplier implements Consumer {
    private final DateRange range;

    @Override
    public final void accept(Object obj) {
        ((PopulationSource) obj).setStore(range);
    }

    public QueryRangeApplier(DateRange dateRange) {
        range = dateRange;
    }
}
