package unnamed;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/** Stand-in for Guava's DiscreteDomain, with the one domain its callers use: days of LocalDate. */
public enum DateDomain {
    DAILY;

    /** Days from start to end, negative when end comes first. */
    public long daysBetween(LocalDate start, LocalDate end) {
        return ChronoUnit.DAYS.between(start, end);
    }

    public LocalDate next(LocalDate value) {
        return value.plusDays(1);
    }
}
