/*
 * Predicate over PlaceSuggestion objects that rejects any suggestion carrying a type from the
 * excluded list; and, negate and or delegate to Predicate's defaults.
 */
package unnamed;

import java.util.function.Predicate;

import java.util.Iterator;
import java.util.List;

public final class ExcludedTypePredicate implements Predicate {
    private final List excludedTypes;

    /** Accepts a suggestion only if none of its types is excluded. */
    @Override
    public final boolean test(Object o) {
        List list = this.excludedTypes;
        Iterator it = ((PlaceSuggestion) o).types.iterator();
        // Stops at the first excluded type, and a suggestion with no types passes; e.g. with
        // excluded list [A] and types [B, A], the second type matches and test returns false.
        while (it.hasNext()) {
            if (list.contains((PlaceType) it.next())) {
                return false;
            }
        }
        return true;
    }

    public ExcludedTypePredicate(List types) {
        this.excludedTypes = types;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    public final Predicate negate() {
        return Predicate.super.negate();
    }

    public final Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }
}
