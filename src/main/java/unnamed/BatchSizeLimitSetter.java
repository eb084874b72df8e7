package unnamed;

import java.util.function.Consumer;

/**
 * Sets the WorkHomeSignal's innerRadius from its flag: the inner radius in meters around home and
 * work places.
 */
final class BatchSizeLimitSetter implements Consumer {
    private final WorkHomeSignal signal;

    BatchSizeLimitSetter(WorkHomeSignal signal) {
        this.signal = signal;
    }

    @Override
    public final void accept(Object value) {
        signal.innerRadius = (Long) value;
    }
}
