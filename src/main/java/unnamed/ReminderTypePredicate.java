package unnamed;

import android.text.TextUtils;

import j$.util.function.Predicate;
import j$.util.function.Predicate$$CC;

/**
 * Matches reminder categories whose key equals the given type. TextUtils.equals treats two nulls
 * as equal, so a null type matches null keys.
 */
public final class ReminderTypePredicate implements Predicate {
    private final String type;

    public ReminderTypePredicate(String str) {
        this.type = str;
    }

    @Override
    public final boolean test(Object obj) {
        return TextUtils.equals(this.type, ((ReminderCategory) obj).getKey());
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
