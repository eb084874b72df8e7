/*
 * Exposes one shared instance; loading the class builds a far-future Instant and discards it.
 */
package unnamed;

import java.time.Instant;

public final class ClockHelper {
    public static final ClockHelper INSTANCE = new ClockHelper();

    static {
        Instant.ofEpochMilli(Long.MAX_VALUE);
    }
}
