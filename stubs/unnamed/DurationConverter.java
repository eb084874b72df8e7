package unnamed;

import java.time.Duration;

/**
 * Stand-in for the protobuf time utility that turns a java.time.Duration into a ProtoDuration.
 */
public final class DurationConverter {
    private DurationConverter() {
    }

    /** Converts duration; seconds and nanos get the same sign, as the message requires. */
    public static ProtoDuration q(Duration duration) {
        long seconds = duration.getSeconds();
        int nanos = duration.getNano();
        if (seconds < 0 && nanos > 0) {
            seconds += 1;
            nanos -= 1_000_000_000;
        }
        SignalValueBuilder builder = ProtoDuration.DEFAULT_INSTANCE.m();
        ProtoDuration message = (ProtoDuration) builder.b;
        message.seconds = seconds;
        message.nanos = nanos;
        return (ProtoDuration) builder.k();
    }

    public static ProtoDuration toProtoDuration(Duration duration) {
        return q(duration);
    }
}
