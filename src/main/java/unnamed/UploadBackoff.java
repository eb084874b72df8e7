package unnamed;

import java.time.Duration;
import java.time.Instant;

/**
 * The state of a study whose upload failed at failedAt: no upload is tried again until delay has
 * passed. The first failure waits INITIAL_DELAY, each failure after it twice as long as the one
 * before, up to the longest delay given.
 */
public final class UploadBackoff extends UploadState {
    public static final Duration INITIAL_DELAY = Duration.ofMinutes(15);

    public final Duration delay;
    public final Instant failedAt;

    public UploadBackoff(Duration delay, Instant failedAt) {
        this.delay = delay;
        this.failedAt = failedAt;
    }

    /** The backoff after a failure at the time, following the study's state before it. */
    public static UploadBackoff after(UploadState previous, Instant failedAt, Duration longest) {
        Duration delay = previous instanceof UploadBackoff ? ((UploadBackoff) previous).delay.multipliedBy(2) : INITIAL_DELAY;
        return new UploadBackoff(delay.compareTo(longest) > 0 ? longest : delay, failedAt);
    }

    public boolean isWaiting(Instant now) {
        return now.isBefore(failedAt.plus(delay));
    }
}
