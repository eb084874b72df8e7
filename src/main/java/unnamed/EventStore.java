/*
 * Named data source entry that exposes a set of values which can be cleared.
 */
package unnamed;

import java.util.Set;

public interface EventStore extends DataSourceEntry {

    public abstract String getName();

    public abstract Set getValues();

    public abstract void clear();
}
