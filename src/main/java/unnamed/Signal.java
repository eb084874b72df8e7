package unnamed;

import java.util.Objects;

/**
 * A kind of data a study shows or monitors, derived from the data sources and caches it depends
 * on. A signal is identified by its key and parameters.
 */
public abstract class Signal {

    /**
     * The data sources and caches this signal reads. The EventStore ones among them are the data
     * collection a contributing study needs.
     */
    public abstract ImmutableSet getDependencies();

    public abstract SignalType getSignalType();

    /** The name shown for this signal. */
    public abstract String getDescription();

    /** The key of a signal is its type. */
    public Object getKey() {
        return getSignalType();
    }

    /** A signal takes no parameters unless a subclass names some. */
    public ImmutableMap getParameters() {
        return ImmutableMap.of();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getKey(), getParameters());
    }
}
