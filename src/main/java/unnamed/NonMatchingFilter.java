/*
 * Predicate over permission strings that passes a string only when PermissionsHelper.hasPermission
 * reports false for it against the owner's context; the and, or and negate combinators forward to
 * the Predicate defaults.
 */
package unnamed;

import java.util.function.Predicate;

public final class NonMatchingFilter implements Predicate {
    private final DataSourceManager owner;

    @Override
    public final boolean test(Object obj) {
        boolean flag;
        // The argument is cast to String, so any other type throws ClassCastException.
        if (!PermissionsHelper.hasPermission(owner.context, (String) obj)) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    public NonMatchingFilter(DataSourceManager d) {
        owner = d;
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
