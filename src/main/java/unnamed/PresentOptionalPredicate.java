package unnamed;

import java.util.Optional;
import java.util.function.Predicate;

/** Keeps the population records whose statistics are known (a present Optional). */
final class PresentOptionalPredicate implements Predicate {
    static final Predicate INSTANCE = new PresentOptionalPredicate();

    private PresentOptionalPredicate() {
    }

    @Override
    public final boolean test(Object value) {
        return ((Optional) value).isPresent();
    }
}
