package unnamed;

import java.util.function.Predicate;

/**
 * Keeps the data sources that read a device sensor (CardItem).
 */
public final class SensorTypeFilter implements Predicate {
    public static final Predicate FILTER = new SensorTypeFilter();

    private SensorTypeFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return obj instanceof CardItem;
    }
}
