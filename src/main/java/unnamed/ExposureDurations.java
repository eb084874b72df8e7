package unnamed;

import java.time.Duration;

/** Utility to store duration constants in one place. */
public final class ExposureDurations {
    /**
     * A whole number of days, as CovidConfirmedCasesFeature requires of its window.
     */
    static final Duration FOURTEEN_DAYS = Duration.ofDays(14);
}
