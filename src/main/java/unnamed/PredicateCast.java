/*
 * Stateless singleton function that casts its input to Predicate; a non-Predicate input fails with
 * ClassCastException.
 */
package unnamed;

import java.util.function.Function;
import java.util.function.Predicate;

final class PredicateCast implements Function {
    static final Function INSTANCE = new PredicateCast();

    private PredicateCast() {
    }

    @Override
    public final Object apply(Object obj) {
        return (Predicate) obj;
    }
}
