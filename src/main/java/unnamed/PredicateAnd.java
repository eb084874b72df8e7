/*
 * Stateless singleton reducer that combines two Predicates with Predicate.and, so the second runs
 * only when the first passes.
 */
package unnamed;

import java.util.function.BinaryOperator;
import java.util.function.Predicate;

final class PredicateAnd implements BinaryOperator {
    static final BinaryOperator INSTANCE = new PredicateAnd();

    private PredicateAnd() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((Predicate) obj).and((Predicate) obj2);
    }
}
