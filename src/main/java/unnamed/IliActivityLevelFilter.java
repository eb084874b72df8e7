/*
 * Predicate used first in IliActivityLevelMetric.averageActivityLevel: a SignalRecord passes only
 * when IliSignalType.fromCode of its signalCase equals ILI_ACTIVITY_LEVEL, so records of other
 * signal types never reach ActivityLevelValueExtractor. The and, negate and or overrides only
 * delegate to the interface defaults.
 */
package unnamed;

import java.util.function.Predicate;

/** Predicate that accepts signals of the ILI activity level type. */
@SuppressWarnings({"rawtypes", "unchecked"})
final class IliActivityLevelFilter implements Predicate {

    static final Predicate INSTANCE = new IliActivityLevelFilter();

    private IliActivityLevelFilter() {}

    @Override
    public final boolean test(Object obj) {
        return IliSignalType.fromCode(((SignalRecord) obj).signalCase).equals(IliSignalType.ILI_ACTIVITY_LEVEL);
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
