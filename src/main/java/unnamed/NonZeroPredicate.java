/*
 * Filter in averageActivityLevel that drops zero levels before averaging. Because 0.0 == -0.0,
 * both zeros are rejected, while NaN passes since NaN != 0.0 is true; the and, negate and or
 * overrides only delegate.
 */
package unnamed;

import java.util.function.DoublePredicate;

/** Predicate that tests if a {@code double} value is non-zero. */
final class NonZeroPredicate implements DoublePredicate {

    static final DoublePredicate INSTANCE = new NonZeroPredicate();

    private NonZeroPredicate() {}

    public final DoublePredicate and(DoublePredicate predicate) {
        return DoublePredicate.super.and(predicate);
    }

    public final DoublePredicate negate() {
        return DoublePredicate.super.negate();
    }

    public final DoublePredicate or(DoublePredicate predicate) {
        return DoublePredicate.super.or(predicate);
    }

    @Override
    public final boolean test(double value) {
        return value != 0.0;
    }
}
