package unnamed;

import java.util.function.Consumer;

/**
 * Sets the WorkHomeSignal's nearDistanceMeters from its flag: the distance in meters under which
 * two fixes count as the same place.
 */
final class SyncRetryDelaySetter implements Consumer {
    private final WorkHomeSignal signal;

    SyncRetryDelaySetter(WorkHomeSignal signal) {
        this.signal = signal;
    }

    @Override
    public final void accept(Object value) {
        signal.nearDistanceMeters = (Long) value;
    }
}
