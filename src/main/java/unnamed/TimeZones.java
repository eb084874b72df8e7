package unnamed;

import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * The zone that stored instants are shown in.
 */
public final class TimeZones {
    /** The device's zone, read when the class is loaded. */
    public static final ZoneId defaultZone = ZoneId.systemDefault();

    public static final ZoneId UTC = ZoneOffset.UTC;

    private TimeZones() {
    }
}
