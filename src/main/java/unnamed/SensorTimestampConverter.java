/*
 * Converts sensor timestamps counted from boot into wall-clock Instants, caching one boot instant
 * per sensor key.
 */
package unnamed;

import android.hardware.SensorEvent;
import android.os.SystemClock;

import java.time.Instant;

import java.util.HashMap;

public final class SensorTimestampConverter {
    private final Clock clock;
    private final HashMap sensorBootTimes = new HashMap();

    public SensorTimestampConverter(Clock clock) {
        this.clock = clock;
    }

    public final Instant eventInstant(SensorEvent sensorEvent) {
        return sensorInstant(sensorEvent.sensor, sensorEvent.timestamp);
    }

    public final Instant toInstant(Object obj, long j) {
        return sensorInstant(obj, j);
    }

    public final Instant sensorInstant(Object obj, long j) {
        // On a key's first use, the boot instant is the clock's now minus elapsed realtime in
        // nanoseconds: now 1000 s with 400 s elapsed gives 600 s, so a 450 s timestamp maps to
        // 1050 s. The cached value is reused afterwards.
        if (!this.sensorBootTimes.containsKey(obj)) {
            this.sensorBootTimes.put(
                obj,
                this.clock.now().minusNanos(
                    PlatformVersion.hasElapsedRealtimeNanos ? SystemClock.elapsedRealtimeNanos()
                          : SystemClock.elapsedRealtime() * 1000000
                )
            );
        }
        return ((Instant) this.sensorBootTimes.get(obj))
            .plusNanos(j);
    }
}
