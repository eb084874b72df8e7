package unnamed;

import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

public final class NonMatchingFilter implements Predicate {
    private final DataSourceManager owner;

    @Override
    public final boolean test(Object obj) {
        boolean flag;
        if (!PermissionUtils.hasPermission(owner.context, (String) obj)) {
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
        return Predicate$$CC.and$$dflt$$(this, predicate);
    }

    public final Predicate negate() {
        return Predicate$$CC.negate$$dflt$$(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$$CC.or$$dflt$$(this, predicate);
    }
}
