package unnamed;

import java.time.Duration;
import java.util.function.Consumer;

/**
 * Sets the WorkHomeSignal's visitGap from its flag: the gap over which slots of one category are
 * filled in, in minutes.
 */
final class CacheExpiryMinutesSetter implements Consumer {
    private final WorkHomeSignal signal;

    CacheExpiryMinutesSetter(WorkHomeSignal signal) {
        this.signal = signal;
    }

    @Override
    public final void accept(Object value) {
        signal.visitGap = Duration.ofMinutes((Long) value);
    }
}
