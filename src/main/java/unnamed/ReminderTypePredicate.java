/*
 * Predicate matching NotificationChannelType objects whose key equals the given string.
 * TextUtils.equals treats two nulls as equal, so a null type matches a null key. The and, negate
 * and or methods use Predicate's defaults.
 */
package unnamed;

import android.text.TextUtils;

import java.util.function.Predicate;

public final class ReminderTypePredicate implements Predicate {
    private final String type;

    public ReminderTypePredicate(String str) {
        this.type = str;
    }

    @Override
    public final boolean test(Object obj) {
        return TextUtils.equals(this.type, ((NotificationChannelType) obj).getKey());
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
