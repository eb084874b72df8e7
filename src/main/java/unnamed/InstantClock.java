/*
 * A Clock that returns the current Instant unless instantOverride holds one; while it does, every
 * reader gets that fixed value. b and c fall through to Clock's default methods, and now() and
 * instantOverride() both return a().
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.concurrent.atomic.AtomicReference;

public final class InstantClock implements Clock {
    /**
     * An AtomicReference lets one thread set or clear the override while others read it. Null
     * means the system time is used.
     */
    public AtomicReference instantOverride = new AtomicReference();

    public InstantClock() {
        ClockHelper obj = ClockHelper.INSTANCE;
    }

    @Override
    public final Instant a() {
        Object override = instantOverride.get();
        if (override == null) {
            return Instant.now();
        } else {
            return (Instant) override;
        }
    }

    @Override
    public final LocalDateTime b(ZoneId zoneId) {
        return Clock.super.b(zoneId);
    }

    @Override
    public final LocalDate c(ZoneId zoneId) {
        return Clock.super.c(zoneId);
    }

    /** The time a() gives, under the names the settings' date override reads. */
    public final Instant now() {
        return a();
    }

    public final Instant instantOverride() {
        return a();
    }
}
