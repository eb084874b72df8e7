/*
 * Negates the equality test against descriptor.b parsed as expectedType, except that null still
 * tests false, so a null value passes neither this predicate nor EqualsPredicate.
 */
package unnamed;

import java.util.function.Predicate;

final class NotEqualsPredicate implements Predicate {
    private final Class expectedType;
    private final frf descriptor;

    @Override
    public final boolean test(Object actualValue) {
        Class cls = expectedType;
        frf descriptor2 = descriptor;
        if (actualValue == null) {
            return false;
        }
        return !actualValue.equals(ParserRegistry.parse(cls, descriptor2.b));
    }

    public NotEqualsPredicate(Class cls, frf descriptor2) {
        expectedType = cls;
        descriptor = descriptor2;
    }
}
