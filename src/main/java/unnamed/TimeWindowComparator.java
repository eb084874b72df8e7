package unnamed;

import java.util.function.Function;

/**
 * Reads the start of a time-of-day window, to order windows by where they begin.
 */
final class TimeWindowComparator {
    /** The start of a DateRange of LocalTimes. */
    static final Function START_ORDER = window -> ((DateRange) window).start();

    private TimeWindowComparator() {
    }
}
