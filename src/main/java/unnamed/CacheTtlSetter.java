package unnamed;

import java.util.function.Consumer;

/**
 * Sets the WorkHomeSignal's outerRadius from its flag: the outer radius in meters around home and
 * work places.
 */
final class CacheTtlSetter implements Consumer {
    private final WorkHomeSignal signal;

    CacheTtlSetter(WorkHomeSignal signal) {
        this.signal = signal;
    }

    @Override
    public final void accept(Object value) {
        signal.outerRadius = (Long) value;
    }
}
