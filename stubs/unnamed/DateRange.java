package unnamed;

import java.util.Iterator;
import java.util.Objects;

/**
 * Stand-in for Guava's Range: an interval of comparable values (dates, instants, times of day),
 * each end closed, open or unbounded. Callers from several versions read its ends under several
 * names (lowerEndpoint, start, getStart, k; upperEndpoint, end, getEnd, m).
 */
public final class DateRange<C extends Comparable> {
    private final C lower;
    private final BoundType lowerType;
    private final C upper;
    private final BoundType upperType;

    private DateRange(C lower, BoundType lowerType, C upper, BoundType upperType) {
        if (lower != null && upper != null && lower.compareTo(upper) > 0) {
            throw new IllegalArgumentException("Invalid range: " + lower + ".." + upper);
        }
        this.lower = lower;
        this.lowerType = lowerType;
        this.upper = upper;
        this.upperType = upperType;
    }

    /** [lower, upper]. */
    public static <C extends Comparable> DateRange<C> closed(C lower, C upper) {
        return new DateRange<>(Objects.requireNonNull(lower), BoundType.CLOSED, Objects.requireNonNull(upper), BoundType.CLOSED);
    }

    /** [lower, upper). */
    public static <C extends Comparable> DateRange<C> closedOpen(C lower, C upper) {
        return new DateRange<>(Objects.requireNonNull(lower), BoundType.CLOSED, Objects.requireNonNull(upper), BoundType.OPEN);
    }

    /** (-inf, upper]. */
    public static <C extends Comparable> DateRange<C> atMost(C upper) {
        return new DateRange<>(null, BoundType.OPEN, Objects.requireNonNull(upper), BoundType.CLOSED);
    }

    /** The smallest closed range that holds every value. */
    public static <C extends Comparable> DateRange<C> spanning(Iterable<C> values) {
        Iterator<C> it = values.iterator();
        C min = it.next();
        C max = min;
        while (it.hasNext()) {
            C value = it.next();
            if (value.compareTo(min) < 0) {
                min = value;
            }
            if (value.compareTo(max) > 0) {
                max = value;
            }
        }
        return closed(min, max);
    }

    // The names other versions of the callers use for closed() and closedOpen().

    public static <C extends Comparable> DateRange<C> of(C lower, C upper) {
        return closed(lower, upper);
    }

    public static <C extends Comparable> DateRange<C> c(C lower, C upper) {
        return closed(lower, upper);
    }

    public static <C extends Comparable> DateRange<C> between(C lower, C upper) {
        return closedOpen(lower, upper);
    }

    public static <C extends Comparable> DateRange<C> d(C lower, C upper) {
        return closedOpen(lower, upper);
    }

    public boolean hasLowerBound() {
        return lower != null;
    }

    public boolean hasUpperBound() {
        return upper != null;
    }

    public C lowerEndpoint() {
        if (lower == null) {
            throw new IllegalStateException("range unbounded on this side");
        }
        return lower;
    }

    public C upperEndpoint() {
        if (upper == null) {
            throw new IllegalStateException("range unbounded on this side");
        }
        return upper;
    }

    public C start() {
        return lowerEndpoint();
    }

    public C getStart() {
        return lowerEndpoint();
    }

    public C k() {
        return lowerEndpoint();
    }

    public C end() {
        return upperEndpoint();
    }

    public C getEnd() {
        return upperEndpoint();
    }

    public C m() {
        return upperEndpoint();
    }

    /**
     * An unbounded lower end, as from atMost, gives OPEN in this stub, unlike Guava's Range, which
     * throws IllegalStateException when lowerBoundType is asked of a range with no lower bound.
     */
    public BoundType lowerBoundType() {
        return lowerType;
    }

    public BoundType upperBoundType() {
        return upperType;
    }

    public BoundType startBoundary() {
        return lowerType;
    }

    public BoundType endBoundary() {
        return upperType;
    }

    /** Whether no value lies in the range, as in [a, a). */
    public boolean isEmpty() {
        return lower != null && upper != null && lower.compareTo(upper) == 0 && (lowerType == BoundType.OPEN || upperType == BoundType.OPEN);
    }

    public boolean contains(C value) {
        Objects.requireNonNull(value);
        if (lower != null) {
            int c = lower.compareTo(value);
            if (c > 0 || (c == 0 && lowerType == BoundType.OPEN)) {
                return false;
            }
        }
        if (upper != null) {
            int c = value.compareTo(upper);
            if (c > 0 || (c == 0 && upperType == BoundType.OPEN)) {
                return false;
            }
        }
        return true;
    }

    public boolean p(C value) {
        return contains(value);
    }

    /** Whether the ranges overlap or touch (Guava's isConnected), so that their intersection is defined. */
    public boolean overlaps(DateRange<C> other) {
        return (lower == null || other.upper == null || lower.compareTo(other.upper) <= 0)
                && (other.lower == null || upper == null || other.lower.compareTo(upper) <= 0);
    }

    /** The values in both ranges; the ranges must overlap. */
    public DateRange<C> intersection(DateRange<C> other) {
        C lo = lower;
        BoundType loType = lowerType;
        if (other.lower != null && (lo == null || other.lower.compareTo(lo) > 0 || (other.lower.compareTo(lo) == 0 && other.lowerType == BoundType.OPEN))) {
            lo = other.lower;
            loType = other.lowerType;
        }
        C hi = upper;
        BoundType hiType = upperType;
        if (other.upper != null && (hi == null || other.upper.compareTo(hi) < 0 || (other.upper.compareTo(hi) == 0 && other.upperType == BoundType.OPEN))) {
            hi = other.upper;
            hiType = other.upperType;
        }
        if (lo != null && hi != null && lo.compareTo(hi) > 0) {
            throw new IllegalArgumentException("intersection is undefined for disconnected ranges " + this + " and " + other);
        }
        return new DateRange<>(lo, loType, hi, hiType);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DateRange)) {
            return false;
        }
        DateRange<?> r = (DateRange<?>) o;
        return Objects.equals(lower, r.lower) && lowerType == r.lowerType && Objects.equals(upper, r.upper) && upperType == r.upperType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(lower, lowerType, upper, upperType);
    }

    @Override
    public String toString() {
        return (lower == null ? "(-\u221e" : (lowerType == BoundType.CLOSED ? "[" : "(") + lower) + ".."
                + (upper == null ? "+\u221e)" : upper + (upperType == BoundType.CLOSED ? "]" : ")"));
    }
}
