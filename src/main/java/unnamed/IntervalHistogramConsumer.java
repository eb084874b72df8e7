/*
 * Logs the gap between an earlier event time and a later one as the AppActivityIntervalHistogram
 * duration. ActivityRecognitionRunnable passes it the newest stored time from before the current
 * result.
 */
package unnamed;

import com.google.android.apps.cerebra.dunlin.datasource.activity.ActivityUpdatesBroadcastReceiver;

import java.time.Duration;
import java.time.Instant;
import java.util.function.Consumer;

final class IntervalHistogramConsumer implements Consumer {
    private final ActivityUpdatesBroadcastReceiver receiver;
    private final Instant startTime;

    @Override
    public final void accept(Object value) {
        ActivityUpdatesBroadcastReceiver receiver = this.receiver;
        Instant startTime = this.startTime;
        // The earlier value comes first so the duration is positive. For example, a previous time
        // of 5000 ms and a startTime of 9000 ms give 4 seconds.
        Duration duration = Duration.between((Instant) value, startTime);
        receiver.eventLogger.logDuration("AppActivityIntervalHistogram", duration);
    }

    public IntervalHistogramConsumer(ActivityUpdatesBroadcastReceiver receiver, Instant startTime) {
        this.receiver = receiver;
        this.startTime = startTime;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
