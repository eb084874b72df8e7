package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Guava's ContiguousSet.create: every value of a range in its domain, in order. The
 * bounds' types count (an open bound leaves its endpoint out); the range must be bounded.
 */
public final class SubjectSource {
    private SubjectSource() {}

    public static List<LocalDate> of(DateRange range, DateDomain domain) {
        List<LocalDate> values = new ArrayList<>();
        LocalDate last = (LocalDate) range.end();
        for (LocalDate value = (LocalDate) range.start(); !value.isAfter(last); value = domain.next(value)) {
            if (range.contains(value)) {
                values.add(value);
            }
        }
        return ImmutableList.copyOf(values);
    }

    /** The same as of. */
    public static List<LocalDate> a(DateRange range, DateDomain domain) {
        return of(range, domain);
    }
}
