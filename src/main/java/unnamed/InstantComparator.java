package unnamed;

import java.time.Instant;
import java.util.Comparator;

/** Orders instants from earliest to latest. The single INSTANCE is shared. */
final class InstantComparator implements Comparator {
    static final Comparator INSTANCE = new InstantComparator();

    private InstantComparator() {
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Instant) a).compareTo((Instant) b);
    }
}
