package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * The app's source of the current time.
 */
public interface Clock {
    /** The current instant. */
    Instant a();

    /** The current local date and time in the zone. */
    default LocalDateTime b(ZoneId zoneId) {
        return LocalDateTime.ofInstant(a(), zoneId);
    }

    /** The current date in the zone. */
    default LocalDate c(ZoneId zoneId) {
        return LocalDate.ofInstant(a(), zoneId);
    }

    default Instant instant() {
        return a();
    }

    default Instant now() {
        return a();
    }

    default LocalDate today(ZoneId zoneId) {
        return c(zoneId);
    }

    default LocalDateTime localDateTime(ZoneId zoneId) {
        return b(zoneId);
    }

    /** The current date in the zone, as the feature providers name it. */
    default LocalDate now(ZoneId zoneId) {
        return c(zoneId);
    }

    default LocalDate currentDate(ZoneId zoneId) {
        return c(zoneId);
    }
}
