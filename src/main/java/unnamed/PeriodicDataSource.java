package unnamed;

import java.util.Set;

/**
 * A StartStopDataSource whose name, needed permissions and clearing are given as getDisplayName,
 * getRequirements and clearData.
 */
public interface PeriodicDataSource extends StartStopDataSource {
    String getDisplayName();

    Set getRequirements();

    void clearData();

    @Override
    default String getName() {
        return getDisplayName();
    }

    @Override
    default Set getValues() {
        return getRequirements();
    }

    @Override
    default void clear() {
        clearData();
    }
}
