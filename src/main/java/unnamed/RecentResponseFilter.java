/*
 * Casts each item to CheckInSurveyResponseEvent, so any other type throws ClassCastException.
 * isAfter is strict, so a response stamped exactly at the cutoff is dropped.
 */
package unnamed;

import java.time.Instant;
import java.util.function.Predicate;

/** Keeps the check-in responses given after the cutoff. */
final class RecentResponseFilter implements Predicate {
    private final Instant cutoff;

    RecentResponseFilter(Instant cutoff) {
        this.cutoff = cutoff;
    }

    @Override
    public boolean test(Object response) {
        return ((CheckInSurveyResponseEvent) response).timestamp.isAfter(cutoff);
    }
}
