/*
 * Predicate that is true when a non-null value equals descriptor.b parsed by ParserRegistry as
 * expectedType. A null value always tests false, and the descriptor is parsed again on every test
 * call.
 */
package unnamed;

import java.util.function.Predicate;

final class EqualsPredicate implements Predicate {
    private final Class expectedType;
    private final frf descriptor;

    @Override
    public final boolean test(Object actualValue) {
        Class cls = expectedType;
        frf descriptor2 = descriptor;
        if (actualValue == null) {
            return false;
        }
        return actualValue.equals(ParserRegistry.parse(cls, descriptor2.b));
    }

    public EqualsPredicate(Class cls, frf descriptor2) {
        expectedType = cls;
        descriptor = descriptor2;
    }
}
